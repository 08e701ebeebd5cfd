/*
 * Builds, checks and serves a local SQLite store of thirteen tables through Room. When the
 * database is opened, createOpenHelper wraps a RoomOpenHelper delegate in the open helper from the
 * configured factory. That delegate creates every table on an empty file and drops them all when a
 * destructive migration is needed. On a file that already exists, it compares each table's
 * columns, foreign keys and indices with the expected layout. createInvalidationTracker names the
 * same thirteen tables so that queries watching them are told about writes, and clearAllTables
 * empties them in one transaction. DAO objects are built lazily, one per accessor, and each
 * receives this database so its queries run through the same open helper.
 */
package com.torrinex.mykindergartenemployee.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.torrinex.mykindergartenemployee.persistence.dao.AbsenceDao
import com.torrinex.mykindergartenemployee.persistence.dao.AbsenceDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.AnnouncementDao
import com.torrinex.mykindergartenemployee.persistence.dao.AnnouncementDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.ConversationDao
import com.torrinex.mykindergartenemployee.persistence.dao.ConversationDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.DiaryPostDao
import com.torrinex.mykindergartenemployee.persistence.dao.DiaryPostDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.MessageDao
import com.torrinex.mykindergartenemployee.persistence.dao.MessageDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.RoleDao
import com.torrinex.mykindergartenemployee.persistence.dao.RoleDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.SessionDao
import com.torrinex.mykindergartenemployee.persistence.dao.SessionDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.TokenDao
import com.torrinex.mykindergartenemployee.persistence.dao.TokenDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.UnitAccessDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitAccessDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.UnitChildDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitChildDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.UnitDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.UnitFilterDao
import com.torrinex.mykindergartenemployee.persistence.dao.UnitFilterDao_Impl
import com.torrinex.mykindergartenemployee.persistence.dao.UserDao
import com.torrinex.mykindergartenemployee.persistence.dao.UserDao_Impl

/**
 * Implements the abstract DAO accessors of EmployeeDb and the Room hooks for opening, checking,
 * tracking and clearing the schema, so every table name used here must stay in step across
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 */
public class EmployeeDb_Impl : EmployeeDb() {
  /**
   * Each DAO field below uses Kotlin's default synchronized lazy, so the DAO is built on the first
   * accessor call and every later call, from any thread, gets that same instance for this database
   * object.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _sessionDao: Lazy<SessionDao> = lazy {
    SessionDao_Impl(this)
  }

  private val _tokenDao: Lazy<TokenDao> = lazy {
    TokenDao_Impl(this)
  }

  private val _roleDao: Lazy<RoleDao> = lazy {
    RoleDao_Impl(this)
  }

  private val _unitAccessDao: Lazy<UnitAccessDao> = lazy {
    UnitAccessDao_Impl(this)
  }

  private val _unitDao: Lazy<UnitDao> = lazy {
    UnitDao_Impl(this)
  }

  private val _unitChildDao: Lazy<UnitChildDao> = lazy {
    UnitChildDao_Impl(this)
  }

  private val _unitFilterDao: Lazy<UnitFilterDao> = lazy {
    UnitFilterDao_Impl(this)
  }

  private val _absenceDao: Lazy<AbsenceDao> = lazy {
    AbsenceDao_Impl(this)
  }

  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val _conversationDao: Lazy<ConversationDao> = lazy {
    ConversationDao_Impl(this)
  }

  private val _announcementDao: Lazy<AnnouncementDao> = lazy {
    AnnouncementDao_Impl(this)
  }

  private val _diaryPostDao: Lazy<DiaryPostDao> = lazy {
    DiaryPostDao_Impl(this)
  }

  /**
   * Room calls this once while building the database; the helper returned here decides whether to
   * create, migrate or validate the file when a connection is first opened.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The number given to the Delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating or validating.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(7) {
      // Runs only on a brand new file, before onCreate; every statement uses IF NOT EXISTS, so
      // repeating one would not fail on a table that is already there.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The DEFAULT false text on isCurrent must match the expected default string "false" in
        // onValidateSchema, or validation reports a mismatch on every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `customerId` TEXT NOT NULL, `customerName` TEXT NOT NULL, `customerNumber` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `organizationName` TEXT NOT NULL, `organizationNumber` TEXT NOT NULL, `roleId` TEXT NOT NULL, `language` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `pinCode` TEXT, `isCurrent` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`userId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `username` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `roleId` TEXT NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Validation expects an index with exactly this name, column and ascending order, so
        // renaming it here alone breaks the check on the next open.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_userId` ON `session` (`userId`)")
        // Like session, the token table holds at most one row per user and is removed with its
        // user through the cascading foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`userId` TEXT NOT NULL, `idToken` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `tokenType` TEXT NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_token_userId` ON `token` (`userId`)")
        // Several role rows can point at one user, since id rather than userId is the key here;
        // all of them go when that user is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `organizationName` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_role_userId` ON `role` (`userId`)")
        // The unit table has no owner column and no foreign key, so its rows survive user
        // deletion; only the child rows below depend on it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `childrenCount` INTEGER NOT NULL, `attendedChildrenCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // groupId ties each child to a unit row; deleting a unit cascades to its children, and
        // inserting a child whose groupId names no unit fails while foreign keys are enforced.
        db.execSQL("CREATE TABLE IF NOT EXISTS `child` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `profilePictureUrl` TEXT, `groupId` TEXT NOT NULL, `attendanceId` TEXT, `status` INTEGER NOT NULL, `hasAllergy` INTEGER NOT NULL, `hasFoodReservation` INTEGER NOT NULL, `hasMedication` INTEGER NOT NULL, `hasHealthCondition` INTEGER NOT NULL, `hasBirthdayToday` INTEGER NOT NULL, `shouldAttend` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `unit`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_child_groupId` ON `child` (`groupId`)")
        // dbKey is an autoincrementing surrogate key, so the text id is not unique here and the
        // same id may be stored once for each user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_filter` (`dbKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_unit_filter_userId` ON `unit_filter` (`userId`)")
        // absence, message, conversation, announcement and diary_post declare no foreign keys, so
        // deleting a user or unit leaves their rows in place; clearAllTables is the shown way to
        // empty them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `absence` (`id` TEXT NOT NULL, `childId` TEXT NOT NULL, `type` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `stopDate` TEXT NOT NULL, `version` TEXT NOT NULL, `modifiedBy` TEXT, `createdDate` TEXT, PRIMARY KEY(`id`))")
        // The DEFAULT 1 on status pairs with the expected default "1" at the status column check
        // in onValidateSchema; changing one without the other fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `childId` TEXT NOT NULL, `message` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `isSeen` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 1, `sender_id` TEXT NOT NULL, `senderType` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // childId is the primary key, so the table keeps a single conversation row per child and
        // writing a second row for the same child needs a replace or update.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`childId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `message` TEXT NOT NULL, `profilePictureUrl` TEXT, `latestMessageId` TEXT NOT NULL, `latestMessageDate` TEXT NOT NULL, `isSeen` INTEGER NOT NULL, PRIMARY KEY(`childId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`id` TEXT NOT NULL, `version` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `status` INTEGER NOT NULL, `isPublished` INTEGER NOT NULL, `startDate` TEXT, `stopDate` TEXT, `createdDate` TEXT NOT NULL, `attachmentCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `diary_post` (`id` TEXT NOT NULL, `version` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `isPublished` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `publishedDate` TEXT, `thumbnailUrl` TEXT, PRIMARY KEY(`id`))")
        // Same layout as unit_filter, an autoincrement dbKey plus a userId that cascades, so one
        // user can hold many access rows, even for the same unitId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_access` (`dbKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unitId` TEXT NOT NULL, `userId` TEXT NOT NULL, `accessType` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_unit_access_userId` ON `unit_access` (`userId`)")
        // RoomOpenHelper reads this bookkeeping table on later opens to check that the file was
        // built for the same schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored string must equal the first hash string passed to RoomOpenHelper below;
        // INSERT OR REPLACE keeps exactly one row under the fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31547a081bb194c6c707836e62f42720')")
      }

      // Used when a version change has no migration path and destructive fallback is allowed; it
      // removes every table listed in createAllTables, after which the library creates them again.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `session`")
        db.execSQL("DROP TABLE IF EXISTS `token`")
        db.execSQL("DROP TABLE IF EXISTS `role`")
        db.execSQL("DROP TABLE IF EXISTS `unit`")
        db.execSQL("DROP TABLE IF EXISTS `child`")
        db.execSQL("DROP TABLE IF EXISTS `unit_filter`")
        db.execSQL("DROP TABLE IF EXISTS `absence`")
        db.execSQL("DROP TABLE IF EXISTS `message`")
        db.execSQL("DROP TABLE IF EXISTS `conversation`")
        db.execSQL("DROP TABLE IF EXISTS `announcement`")
        db.execSQL("DROP TABLE IF EXISTS `diary_post`")
        db.execSQL("DROP TABLE IF EXISTS `unit_access`")
        // mCallbacks is null when the builder registered no callbacks, so the loop is guarded;
        // otherwise each callback is told, in registration order, that data was wiped.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file; the only work is passing the event to the
      // registered callbacks, in order.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      // Runs on every open, including after creation or migration, so the settings below apply to
      // each connection Room hands out.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set before the tracker and callbacks run, since code reached from them
        // may use the database object rather than this parameter.
        mDatabase = db
        // SQLite leaves foreign key enforcement off for each new connection, so without this line
        // none of the ON DELETE CASCADE rules above would fire.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the invalidation tracker's bookkeeping on this connection before callbacks run,
        // so changes to the tables named in createInvalidationTracker can be seen by observers.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Nothing has to be prepared before migrations run for this schema.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // After migrations, removes any FTS sync triggers the library left; no table here is
        // declared as FTS, so this normally finds nothing to drop.
        dropFtsSyncTriggers(db)
      }

      // For each table in turn, builds the expected description, reads the real one from the file
      // with TableInfo.read, and returns a failed result at the first table that differs, so later
      // tables go unchecked. RoomOpenHelper turns a failed result into an exception that carries
      // the message.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each map is sized to its column count, fourteen for user. In every Column below, the
        // arguments are the name, the SQLite type, whether it is NOT NULL, its position in the
        // primary key (one for the first key column, zero for none) and its default text.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(14)
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("customerId", TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("customerName", TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("customerNumber", TableInfo.Column("customerNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("organizationName", TableInfo.Column("organizationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("organizationNumber", TableInfo.Column("organizationNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("roleId", TableInfo.Column("roleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // pinCode is the only user column allowed to be null, matching the lone TEXT without NOT
        // NULL in the CREATE statement.
        _columnsUser.put("pinCode", TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the text "false", so the CREATE statement must spell it the
        // same way.
        _columnsUser.put("isCurrent", TableInfo.Column("isCurrent", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        // The user table has no foreign keys and no indices of its own, so both sets stay empty;
        // the other tables refer to it, not the reverse.
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(db, "user")
        // Equality covers the table name, every column, every foreign key and every index, so an
        // extra, missing or retyped column in the file fails here.
        if (!_infoUser.equals(_existingUser)) {
          // The message prints the expected and found descriptions one after the other so the
          // differing column or key can be spotted by comparing them.
          return RoomOpenHelper.ValidationResult(false, "user(com.torrinex.mykindergartenemployee.model.domain.User).\n Expected:\n" +
              _infoUser + "\n Found:\n" + _existingUser)
        }
        val _columnsSession: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsSession.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("roleId", TableInfo.Column("roleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSession: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns, in the same order as the CREATE
        // statement's clause.
        _foreignKeysSession.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
        val _indicesSession: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Index arguments are the name, whether it is unique (false here), its columns and a sort
        // order for each column.
        _indicesSession.add(TableInfo.Index("index_session_userId", false, listOf("userId"), listOf("ASC")))
        val _infoSession: TableInfo = TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession)
        // TableInfo.read reads the live file, so a table missing from the file produces an empty
        // description and the comparison fails.
        val _existingSession: TableInfo = TableInfo.read(db, "session")
        if (!_infoSession.equals(_existingSession)) {
          return RoomOpenHelper.ValidationResult(false, "session(com.torrinex.mykindergartenemployee.model.domain.Session).\n Expected:\n" +
              _infoSession + "\n Found:\n" + _existingSession)
        }
        val _columnsToken: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsToken.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToken.put("idToken", TableInfo.Column("idToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToken.put("accessToken", TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToken.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToken.put("tokenType", TableInfo.Column("tokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysToken.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
        val _indicesToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesToken.add(TableInfo.Index("index_token_userId", false, listOf("userId"), listOf("ASC")))
        val _infoToken: TableInfo = TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken)
        val _existingToken: TableInfo = TableInfo.read(db, "token")
        if (!_infoToken.equals(_existingToken)) {
          return RoomOpenHelper.ValidationResult(false, "token(com.torrinex.mykindergartenemployee.model.domain.Token).\n Expected:\n" +
              _infoToken + "\n Found:\n" + _existingToken)
        }
        val _columnsRole: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        // In role, id carries primary key position one and userId is an ordinary column, unlike
        // session and token, where userId itself is the key.
        _columnsRole.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRole.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRole.put("jobTitle", TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRole.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRole.put("organizationName", TableInfo.Column("organizationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRole: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysRole.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
        val _indicesRole: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesRole.add(TableInfo.Index("index_role_userId", false, listOf("userId"), listOf("ASC")))
        val _infoRole: TableInfo = TableInfo("role", _columnsRole, _foreignKeysRole, _indicesRole)
        val _existingRole: TableInfo = TableInfo.read(db, "role")
        if (!_infoRole.equals(_existingRole)) {
          return RoomOpenHelper.ValidationResult(false, "role(com.torrinex.mykindergartenemployee.model.domain.Role).\n Expected:\n" +
              _infoRole + "\n Found:\n" + _existingRole)
        }
        val _columnsUnit: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        // Unit declares no foreign keys or indices; child rows point at it, which is checked on
        // the child table, not here.
        _columnsUnit.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("childrenCount", TableInfo.Column("childrenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("attendedChildrenCount", TableInfo.Column("attendedChildrenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnit: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUnit: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUnit: TableInfo = TableInfo("unit", _columnsUnit, _foreignKeysUnit, _indicesUnit)
        val _existingUnit: TableInfo = TableInfo.read(db, "unit")
        if (!_infoUnit.equals(_existingUnit)) {
          return RoomOpenHelper.ValidationResult(false, "unit(com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit).\n Expected:\n" +
              _infoUnit + "\n Found:\n" + _existingUnit)
        }
        val _columnsChild: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(13)
        _columnsChild.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("profilePictureUrl", TableInfo.Column("profilePictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("groupId", TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("attendanceId", TableInfo.Column("attendanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("hasAllergy", TableInfo.Column("hasAllergy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("hasFoodReservation", TableInfo.Column("hasFoodReservation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("hasMedication", TableInfo.Column("hasMedication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("hasHealthCondition", TableInfo.Column("hasHealthCondition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("hasBirthdayToday", TableInfo.Column("hasBirthdayToday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChild.put("shouldAttend", TableInfo.Column("shouldAttend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChild: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // This is the only foreign key that targets unit rather than user; its local column is
        // groupId and its referenced column is unit.id.
        _foreignKeysChild.add(TableInfo.ForeignKey("unit", "CASCADE", "NO ACTION", listOf("groupId"), listOf("id")))
        val _indicesChild: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesChild.add(TableInfo.Index("index_child_groupId", false, listOf("groupId"), listOf("ASC")))
        val _infoChild: TableInfo = TableInfo("child", _columnsChild, _foreignKeysChild, _indicesChild)
        val _existingChild: TableInfo = TableInfo.read(db, "child")
        if (!_infoChild.equals(_existingChild)) {
          return RoomOpenHelper.ValidationResult(false, "child(com.torrinex.mykindergartenemployee.model.domain.AttendanceChild).\n Expected:\n" +
              _infoChild + "\n Found:\n" + _existingChild)
        }
        val _columnsUnitFilter: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        // dbKey is checked as an INTEGER primary key at position one; the AUTOINCREMENT keyword
        // itself is not among the compared properties.
        _columnsUnitFilter.put("dbKey", TableInfo.Column("dbKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitFilter.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitFilter.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitFilter.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnitFilter: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUnitFilter.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
        val _indicesUnitFilter: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesUnitFilter.add(TableInfo.Index("index_unit_filter_userId", false, listOf("userId"), listOf("ASC")))
        val _infoUnitFilter: TableInfo = TableInfo("unit_filter", _columnsUnitFilter, _foreignKeysUnitFilter, _indicesUnitFilter)
        val _existingUnitFilter: TableInfo = TableInfo.read(db, "unit_filter")
        if (!_infoUnitFilter.equals(_existingUnitFilter)) {
          return RoomOpenHelper.ValidationResult(false, "unit_filter(com.torrinex.mykindergartenemployee.model.domain.FilterUnit).\n Expected:\n" +
              _infoUnitFilter + "\n Found:\n" + _existingUnitFilter)
        }
        val _columnsAbsence: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(9)
        // Absence checks nine columns, with modifiedBy and createdDate nullable and no foreign
        // keys, matching its CREATE statement.
        _columnsAbsence.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("childId", TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("isEditable", TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("stopDate", TableInfo.Column("stopDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("modifiedBy", TableInfo.Column("modifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbsence.put("createdDate", TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAbsence: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAbsence: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAbsence: TableInfo = TableInfo("absence", _columnsAbsence, _foreignKeysAbsence, _indicesAbsence)
        val _existingAbsence: TableInfo = TableInfo.read(db, "absence")
        if (!_infoAbsence.equals(_existingAbsence)) {
          return RoomOpenHelper.ValidationResult(false, "absence(com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo).\n Expected:\n" +
              _infoAbsence + "\n Found:\n" + _existingAbsence)
        }
        val _columnsMessage: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(10)
        _columnsMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("childId", TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isSeen", TableInfo.Column("isSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default "1" must match DEFAULT 1 in the message CREATE statement.
        _columnsMessage.put("status", TableInfo.Column("status", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        // The column is sender_id with an underscore, unlike the camel case used elsewhere;
        // validation compares names exactly, so the spelling must stay.
        _columnsMessage.put("sender_id", TableInfo.Column("sender_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("senderType", TableInfo.Column("senderType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessage: TableInfo = TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        val _existingMessage: TableInfo = TableInfo.read(db, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenHelper.ValidationResult(false, "message(com.torrinex.mykindergartenemployee.model.domain.ChatMessage).\n Expected:\n" +
              _infoMessage + "\n Found:\n" + _existingMessage)
        }
        val _columnsConversation: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(8)
        // In conversation, childId carries primary key position one, matching the single row per
        // child set by its CREATE statement.
        _columnsConversation.put("childId", TableInfo.Column("childId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("profilePictureUrl", TableInfo.Column("profilePictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("latestMessageId", TableInfo.Column("latestMessageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("latestMessageDate", TableInfo.Column("latestMessageDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("isSeen", TableInfo.Column("isSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConversation: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesConversation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConversation: TableInfo = TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation)
        val _existingConversation: TableInfo = TableInfo.read(db, "conversation")
        if (!_infoConversation.equals(_existingConversation)) {
          return RoomOpenHelper.ValidationResult(false, "conversation(com.torrinex.mykindergartenemployee.model.domain.Conversation).\n Expected:\n" +
              _infoConversation + "\n Found:\n" + _existingConversation)
        }
        val _columnsAnnouncement: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(10)
        // Announcement leaves startDate and stopDate nullable but requires createdDate and
        // attachmentCount, exactly as its CREATE statement does.
        _columnsAnnouncement.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("isPublished", TableInfo.Column("isPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("stopDate", TableInfo.Column("stopDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncement.put("attachmentCount", TableInfo.Column("attachmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAnnouncement: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAnnouncement: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAnnouncement: TableInfo = TableInfo("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement)
        val _existingAnnouncement: TableInfo = TableInfo.read(db, "announcement")
        if (!_infoAnnouncement.equals(_existingAnnouncement)) {
          return RoomOpenHelper.ValidationResult(false, "announcement(com.torrinex.mykindergartenemployee.model.domain.Announcement).\n Expected:\n" +
              _infoAnnouncement + "\n Found:\n" + _existingAnnouncement)
        }
        val _columnsDiaryPost: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(8)
        // Diary posts allow null publishedDate and thumbnailUrl; all other columns must be
        // present.
        _columnsDiaryPost.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiaryPost.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiaryPost.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiaryPost.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiaryPost.put("isPublished", TableInfo.Column("isPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiaryPost.put("createdDate", TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiaryPost.put("publishedDate", TableInfo.Column("publishedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiaryPost.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiaryPost: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiaryPost: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiaryPost: TableInfo = TableInfo("diary_post", _columnsDiaryPost, _foreignKeysDiaryPost, _indicesDiaryPost)
        val _existingDiaryPost: TableInfo = TableInfo.read(db, "diary_post")
        if (!_infoDiaryPost.equals(_existingDiaryPost)) {
          return RoomOpenHelper.ValidationResult(false, "diary_post(com.torrinex.mykindergartenemployee.model.domain.DiaryPost).\n Expected:\n" +
              _infoDiaryPost + "\n Found:\n" + _existingDiaryPost)
        }
        val _columnsUnitAccess: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        // Like unit_filter, unit_access is keyed by dbKey and tied to user by a cascading foreign
        // key with its own named index.
        _columnsUnitAccess.put("dbKey", TableInfo.Column("dbKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitAccess.put("unitId", TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitAccess.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitAccess.put("accessType", TableInfo.Column("accessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnitAccess: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUnitAccess.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
        val _indicesUnitAccess: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesUnitAccess.add(TableInfo.Index("index_unit_access_userId", false, listOf("userId"), listOf("ASC")))
        val _infoUnitAccess: TableInfo = TableInfo("unit_access", _columnsUnitAccess, _foreignKeysUnitAccess, _indicesUnitAccess)
        val _existingUnitAccess: TableInfo = TableInfo.read(db, "unit_access")
        if (!_infoUnitAccess.equals(_existingUnitAccess)) {
          return RoomOpenHelper.ValidationResult(false, "unit_access(com.torrinex.mykindergartenemployee.model.domain.UnitAccess).\n Expected:\n" +
              _infoUnitAccess + "\n Found:\n" + _existingUnitAccess)
        }
        // Reached only when all thirteen tables matched; the null message means there is nothing
        // to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "31547a081bb194c6c707836e62f42720", "7ad4ff9508dac85e76eb12b6ecfd8894")
    // The file name comes from the database configuration; in SupportSQLiteOpenHelper a null name
    // gives a database held only in memory.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory is taken from the configuration, so the open helper used, and with it the SQLite
    // driver, can be changed without touching this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The shadow table map and the view map are empty because the schema has no FTS tables and no
   * views; only the thirteen named tables are watched.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "session", "token", "role", "unit", "child", "unit_filter", "absence", "message", "conversation", "announcement", "diary_post", "unit_access")
  }

  /**
   * Throws when called on the main thread, unless the builder allowed main-thread queries, and
   * needs the writable database because it deletes and rebuilds.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All thirteen deletes run in one transaction so that readers see either the full data or
      // none. Deleting user first also removes session, token, role, unit_filter and unit_access
      // rows through CASCADE before their own DELETE runs.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `session`")
      _db.execSQL("DELETE FROM `token`")
      _db.execSQL("DELETE FROM `role`")
      _db.execSQL("DELETE FROM `unit`")
      _db.execSQL("DELETE FROM `child`")
      _db.execSQL("DELETE FROM `unit_filter`")
      _db.execSQL("DELETE FROM `absence`")
      _db.execSQL("DELETE FROM `message`")
      _db.execSQL("DELETE FROM `conversation`")
      _db.execSQL("DELETE FROM `announcement`")
      _db.execSQL("DELETE FROM `diary_post`")
      _db.execSQL("DELETE FROM `unit_access`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a DELETE throws; without setTransactionSuccessful the transaction rolls
      // back and no table is emptied.
      super.endTransaction()
      // A FULL checkpoint moves write-ahead log content into the main file so the deleted data
      // does not stay in the log; the returned cursor is closed at once since only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; when it runs it rebuilds the file and frees the pages the deletes emptied.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Only the step from version 1 to 2 is automatic; the spec map is not read because that step
   * needs no spec object.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    _autoMigrations.add(EmployeeDb_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * An empty set tells the builder that no AutoMigrationSpec class has to be supplied.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _specsSet
  }

  // No DAO needs a type converter.
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // The map has an entry for each of the thirteen DAO interfaces, with an empty list for every
    // one.
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserDao::class.java, emptyList())
    _typeConvertersMap.put(SessionDao::class.java, emptyList())
    _typeConvertersMap.put(TokenDao::class.java, emptyList())
    _typeConvertersMap.put(RoleDao::class.java, emptyList())
    _typeConvertersMap.put(UnitAccessDao::class.java, emptyList())
    _typeConvertersMap.put(UnitDao::class.java, emptyList())
    _typeConvertersMap.put(UnitChildDao::class.java, emptyList())
    _typeConvertersMap.put(UnitFilterDao::class.java, emptyList())
    _typeConvertersMap.put(AbsenceDao::class.java, emptyList())
    _typeConvertersMap.put(MessageDao::class.java, emptyList())
    _typeConvertersMap.put(ConversationDao::class.java, emptyList())
    _typeConvertersMap.put(AnnouncementDao::class.java, emptyList())
    _typeConvertersMap.put(DiaryPostDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each accessor returns its lazy field's value, so repeated calls share one DAO object bound to
   * this database.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun sessionDao(): SessionDao = _sessionDao.value

  public override fun tokenDao(): TokenDao = _tokenDao.value

  public override fun roleDao(): RoleDao = _roleDao.value

  public override fun unitAccessDao(): UnitAccessDao = _unitAccessDao.value

  public override fun unitDao(): UnitDao = _unitDao.value

  public override fun unitChildDao(): UnitChildDao = _unitChildDao.value

  public override fun unitFilterDao(): UnitFilterDao = _unitFilterDao.value

  public override fun absenceDao(): AbsenceDao = _absenceDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun announcementDao(): AnnouncementDao = _announcementDao.value

  /**
   * Like the other accessors, this builds the DAO on the first call only and returns that same
   * object afterwards.
   */
  public override fun diaryPostDao(): DiaryPostDao = _diaryPostDao.value
}
