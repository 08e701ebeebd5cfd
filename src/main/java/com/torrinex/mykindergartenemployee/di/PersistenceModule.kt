/*
 * Sets up a Koin module that provides the app's local storage: one encrypted SharedPreferences,
 * the preference managers built on it, a temporary data holder, file storage and a Room database
 * with its DAOs. All preference managers share the single SharedPreferences bound under the
 * "encrypted" qualifier. The database passphrase is read through SharedPrefsManager and handed to
 * SQLCipher's SupportFactory, which Room uses to open the database file. Bindings resolve lazily
 * on first request, so asking for any DAO first builds the database, then the factory, then the
 * prefs manager and the encrypted preferences. Context and Gson must be bound in another module.
 */
package com.torrinex.mykindergartenemployee.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.torrinex.mykindergartenemployee.persistence.EmployeeDb
import com.torrinex.mykindergartenemployee.persistence.Migrations
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.persistence.TempDataHolderImpl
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
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManagerImpl
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.InAppReviewSharedPrefsManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.InAppReviewSharedPrefsManagerImpl
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SettingsSharedPrefsManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SettingsSharedPrefsManagerImpl
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManagerImpl
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.UpdateSharedPrefsManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.UpdateSharedPrefsManagerImpl
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProviderImpl
import net.sqlcipher.database.SupportFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Names the file behind the encrypted preferences; changing it makes the app read a different
 * file, so values stored earlier would no longer be found.
 */
private const val PERSISTENT_SHARED_PREFS_FILE_NAME = "shared.prefs.guardian"

val persistenceModule = module {
    // Keys are encrypted with AES256-SIV, which is deterministic, so the same key always maps to
    // the same stored entry. Values use AES256-GCM, and MasterKeys.getOrCreate keeps the master
    // key in the Android Keystore.
    single<SharedPreferences>(named("encrypted")) {
        val context = get<Context>()
        EncryptedSharedPreferences.create(
            PERSISTENT_SHARED_PREFS_FILE_NAME,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
    // Each manager asks for the "encrypted" qualifier, so they all share the one preferences
    // instance defined above.
    single<SharedPrefsManager> { SharedPrefsManagerImpl(gson = get<Gson>(), sharedPreferences = get(named("encrypted"))) }
    single<InAppReviewSharedPrefsManager> { InAppReviewSharedPrefsManagerImpl(sharedPreferences = get(named("encrypted"))) }
    single<UpdateSharedPrefsManager> { UpdateSharedPrefsManagerImpl(sharedPreferences = get(named("encrypted"))) }
    // The plain get() resolves to the same SharedPrefsManager singleton bound above.
    single<SettingsSharedPrefsManager> {
        SettingsSharedPrefsManagerImpl(
            sharedPreferences = get(named("encrypted")),
            sharedPrefsManager = get(),
        )
    }

    // A single holder lives as long as the Koin container, so its data is shared by every caller.
    single<TempDataHolder> { TempDataHolderImpl() }

    single<FileStorageManager> { FileStorageManagerImpl(context = get()) }

    // The passphrase is read once, when the factory is first resolved; later changes to the stored
    // value do not reach this singleton.
    single<SupportFactory> { SupportFactory(get<SharedPrefsManager>().getDbPassphrase()) }
    single<EmployeeDb> {
        // Room opens the file through the SQLCipher factory and applies the listed migrations to
        // bring an older on-disk schema up to EmployeeDb's version.
        Room.databaseBuilder(get(), EmployeeDb::class.java, "persistent-data-employee")
            .openHelperFactory(get<SupportFactory>())
            .addMigrations(
                Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_5_6,
                Migrations.MIGRATION_6_7,
            )
            .build()
    }
    // Receives the Context binding, the same one used by the other bindings here.
    single<ResourceProvider> { ResourceProviderImpl(get()) }

    // Each DAO comes from the one EmployeeDb singleton, so resolving any of them opens the
    // database if it is not already open.
    single<UserDao> { get<EmployeeDb>().userDao() }
    single<SessionDao> { get<EmployeeDb>().sessionDao() }
    single<TokenDao> { get<EmployeeDb>().tokenDao() }
    single<RoleDao> { get<EmployeeDb>().roleDao() }
    single<UnitAccessDao> { get<EmployeeDb>().unitAccessDao() }
    single<UnitDao> { get<EmployeeDb>().unitDao() }
    single<UnitChildDao> { get<EmployeeDb>().unitChildDao() }
    single<UnitFilterDao> { get<EmployeeDb>().unitFilterDao() }
    single<AbsenceDao> { get<EmployeeDb>().absenceDao() }
    single<MessageDao> { get<EmployeeDb>().messageDao() }
    single<ConversationDao> { get<EmployeeDb>().conversationDao() }
    single<AnnouncementDao> { get<EmployeeDb>().announcementDao() }
    single<DiaryPostDao> { get<EmployeeDb>().diaryPostDao() }
}
