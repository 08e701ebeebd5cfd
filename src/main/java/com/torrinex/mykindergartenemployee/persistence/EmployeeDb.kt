/*
 * Declares the app's Room database at schema version 7, with thirteen entity tables and thirteen
 * abstract DAO accessors whose implementations Room generates. Converters is registered for the
 * whole database, so LanguageType fields in any entity or DAO are stored as text codes. Schema
 * upgrades come from two places: the automatic 1 to 2 migration declared in the annotation, which
 * uses the DeleteUserIsActiveColumn spec, and the hand-written Migration objects kept in
 * Migrations. Those objects are not part of this annotation, and Room applies them only when they
 * are added to the database builder.
 */
package com.torrinex.mykindergartenemployee.persistence

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.domain.Conversation
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.Role
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.domain.UnitAccess
import com.torrinex.mykindergartenemployee.model.domain.User
import com.torrinex.mykindergartenemployee.persistence.dao.AbsenceDao
import com.torrinex.mykindergartenemployee.persistence.dao.AnnouncementDao
import com.torrinex.mykindergartenemployee.persistence.dao.ConversationDao
import com.torrinex.mykindergartenemployee.persistence.dao.DiaryPostDao
import com.torrinex.mykindergartenemployee.persistence.dao.MessageDao
import com.torrinex.mykindergartenemployee.persistence.dao.RoleDao
import com.torrinex.mykindergartenemployee.persistence.dao.SessionDao
import com.torrinex.mykindergartenemployee.persistence.dao.TokenDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitAccessDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitChildDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitFilterDao
import com.torrinex.mykindergartenemployee.persistence.dao.UserDao

/**
 * Room refuses to open a database stored at a lower version unless a chain of migrations reaches
 * 7, or destructive fallback is enabled on the builder. Adding or changing an entity here means
 * raising the version and supplying a migration for that step.
 */
@Database(
    version = 7,
    entities = [User::class,
        Role::class,
        FilterUnit::class,
        AttendanceChild::class,
        AttendanceUnit::class,
        Token::class,
        Session::class,
        Conversation::class,
        ChatMessage::class,
        AbsenceFullInfo::class,
        DiaryPost::class,
        Announcement::class,
        UnitAccess::class
    ],
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2,
            spec = Migrations.DeleteUserIsActiveColumn::class
        )
    ]
)
/**
 * Registered at database level, so every entity and DAO in this database can use these converters.
 */
@TypeConverters(Converters::class)
abstract class EmployeeDb : RoomDatabase() {
    /**
     * Each accessor is implemented by Room at build time. Call them on the built EmployeeDb
     * instance rather than creating DAOs directly.
     */
    abstract fun userDao(): UserDao
    abstract fun roleDao(): RoleDao
    abstract fun unitFilterDao(): UnitFilterDao
    abstract fun unitChildDao(): UnitChildDao
    abstract fun unitDao(): UnitDao
    abstract fun tokenDao(): TokenDao
    abstract fun sessionDao(): SessionDao
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao
    abstract fun absenceDao(): AbsenceDao
    abstract fun diaryPostDao(): DiaryPostDao
    abstract fun announcementDao(): AnnouncementDao
    abstract fun unitAccessDao(): UnitAccessDao

    companion object
}
