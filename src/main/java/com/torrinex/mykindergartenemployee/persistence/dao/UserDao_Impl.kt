/*
 * Implements UserDao with Room over the user table. The adapters and shared statements are built
 * once in init and reused by every call. Blocking methods run on the caller's thread after Room's
 * suspending-transaction check, while suspend methods hand a Callable to CoroutinesRoom.execute.
 * Single-row writes target either one id or the row flagged isCurrent = 1; setCurrent sets that
 * flag to 1 for the given id and to 0 for every other row. The two LiveData readers load user
 * rows, collect their ids into maps, and fill those maps through the five relationship fetch
 * methods (session, token, role, unit_access, unit_filter) before building UserFullInfo objects.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.Role
import com.torrinex.mykindergartenemployee.model.domain.Session
import com.torrinex.mykindergartenemployee.model.domain.Token
import com.torrinex.mykindergartenemployee.model.domain.UnitAccess
import com.torrinex.mykindergartenemployee.model.domain.User
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUser
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUserNoLanguage
import com.torrinex.mykindergartenemployee.model.type.AccessType
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.persistence.Converters
import java.util.concurrent.Callable

/**
 * DAO over the `user` table and its related session, token, role, unit_access and unit_filter
 * rows. Every write runs between beginTransaction() and endTransaction() on __db, and setTransactionSuccessful() is reached only when the body
 * finished without throwing, so endTransaction() runs on both the success and the failure path.
 */
@Suppress("UNCHECKED_CAST")
public class UserDao_Impl(
  __db: RoomDatabase
) : UserDao {
  /**
   * The database that every adapter and shared statement below is bound to; each transaction in
   * this class begins and ends on it.
   */
  public val __db: RoomDatabase

  /**
   * Shared Converters object that turns LanguageType into the string stored in the language column
   * and back. Every write that binds a language and every read that builds a User goes through it.
   */
  public val __converters: Converters = Converters

  /**
   * Inserts full User rows with INSERT OR IGNORE, so a row whose key already exists is left
   * untouched and no error is raised.
   */
  public val __insertionAdapterOfUser: EntityInsertionAdapter<User>

  /**
   * Inserts BaseUser rows under the same OR IGNORE rule but with only twelve columns. pinCode and
   * isCurrent are not in its column list, so a new row gets whatever defaults the table declares
   * for them.
   */
  public val __insertionAdapterOfBaseUser: EntityInsertionAdapter<BaseUser>

  /**
   * Matches rows on id alone; every other User field is ignored when deleting.
   */
  public val __deletionAdapterOfUser: EntityDeletionOrUpdateAdapter<User>

  /**
   * Rewrites all fourteen columns of the row matched by id, and aborts the statement on a
   * constraint conflict.
   */
  public val __updateAdapterOfUser: EntityDeletionOrUpdateAdapter<User>

  /**
   * Updates eleven columns by id with OR REPLACE. language, pinCode and isCurrent are absent from
   * its SET list, so those columns keep their stored values.
   */
  public val __updateAdapterOfBaseUserNoLanguage: EntityDeletionOrUpdateAdapter<BaseUserNoLanguage>

  /**
   * Each SharedSQLiteStatement field compiles one fixed SQL string. A caller calls acquire(),
   * binds arguments, executes, and then calls release() so the next call can reuse the statement.
   */
  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * One statement both selects the new current user and clears the flag on all others, so
   * switching users needs no second update.
   */
  public val __preparedStmtOfSetCurrentUser: SharedSQLiteStatement

  public val __preparedStmtOfClearCurrentUser: SharedSQLiteStatement

  /**
   * This statement and the language statement below change only rows with isCurrent = 1. When no
   * row is current they change nothing and raise no error.
   */
  public val __preparedStmtOfUpdatePinCode: SharedSQLiteStatement

  public val __preparedStmtOfUpdateLanguage: SharedSQLiteStatement

  public val __preparedStmtOfDeleteUser: SharedSQLiteStatement

  /**
   * Every adapter and statement is built once here, captures __db, and is reused by each later
   * call.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfUser = object : EntityInsertionAdapter<User>(__db) {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `user` (`id`,`firstName`,`lastName`,`customerId`,`customerName`,`customerNumber`,`organizationId`,`organizationName`,`organizationNumber`,`roleId`,`language`,`createdDate`,`pinCode`,`isCurrent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 14 follow the column list in createQuery() one for one. Adding or reordering a
      // column means changing both together.
      public override fun bind(stmt: SupportSQLiteStatement, value: User) {
        stmt.bindString(1, value.id)
        stmt.bindString(2, value.firstName)
        stmt.bindString(3, value.lastName)
        stmt.bindString(4, value.customerId)
        stmt.bindString(5, value.customerName)
        stmt.bindString(6, value.customerNumber)
        stmt.bindString(7, value.organizationId)
        stmt.bindString(8, value.organizationName)
        stmt.bindString(9, value.organizationNumber)
        stmt.bindString(10, value.roleId)
        // The stored value is the converter's string for the language. A row written here reads
        // back only if fromStringToLanguage accepts that same string.
        val _tmp: String = __converters.languageToString(value.language)
        stmt.bindString(11, _tmp)
        stmt.bindString(12, value.createdDate)
        // pinCode is the only nullable User field. A null binds SQL NULL, which the readers turn
        // back into null through an isNull check.
        if (value.pinCode == null) {
          stmt.bindNull(13)
        } else {
          stmt.bindString(13, value.pinCode)
        }
        // SQLite has no boolean type, so isCurrent is stored as 1 or 0. Every reader treats any
        // non-zero value as true.
        val _tmp_1: Int = if (value.isCurrent) 1 else 0
        stmt.bindLong(14, _tmp_1.toLong())
      }
    }
    this.__insertionAdapterOfBaseUser = object : EntityInsertionAdapter<BaseUser>(__db) {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `user` (`id`,`firstName`,`lastName`,`customerId`,`customerName`,`customerNumber`,`organizationId`,`organizationName`,`organizationNumber`,`roleId`,`language`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds positions 1 to 12 in the order of this adapter's twelve-column list; language goes
      // through the same converter as for full User rows.
      public override fun bind(stmt: SupportSQLiteStatement, value: BaseUser) {
        stmt.bindString(1, value.id)
        stmt.bindString(2, value.firstName)
        stmt.bindString(3, value.lastName)
        stmt.bindString(4, value.customerId)
        stmt.bindString(5, value.customerName)
        stmt.bindString(6, value.customerNumber)
        stmt.bindString(7, value.organizationId)
        stmt.bindString(8, value.organizationName)
        stmt.bindString(9, value.organizationNumber)
        stmt.bindString(10, value.roleId)
        val _tmp: String = __converters.languageToString(value.language)
        stmt.bindString(11, _tmp)
        stmt.bindString(12, value.createdDate)
      }
    }
    this.__deletionAdapterOfUser = object : EntityDeletionOrUpdateAdapter<User>(__db) {
      public override fun createQuery(): String = "DELETE FROM `user` WHERE `id` = ?"

      public override fun bind(stmt: SupportSQLiteStatement, value: User) {
        stmt.bindString(1, value.id)
      }
    }
    this.__updateAdapterOfUser = object : EntityDeletionOrUpdateAdapter<User>(__db) {
      // Positions 1 to 14 carry the new column values, and position 15 fills the WHERE id.
      public override fun createQuery(): String = "UPDATE OR ABORT `user` SET `id` = ?,`firstName` = ?,`lastName` = ?,`customerId` = ?,`customerName` = ?,`customerNumber` = ?,`organizationId` = ?,`organizationName` = ?,`organizationNumber` = ?,`roleId` = ?,`language` = ?,`createdDate` = ?,`pinCode` = ?,`isCurrent` = ? WHERE `id` = ?"

      public override fun bind(stmt: SupportSQLiteStatement, value: User) {
        stmt.bindString(1, value.id)
        stmt.bindString(2, value.firstName)
        stmt.bindString(3, value.lastName)
        stmt.bindString(4, value.customerId)
        stmt.bindString(5, value.customerName)
        stmt.bindString(6, value.customerNumber)
        stmt.bindString(7, value.organizationId)
        stmt.bindString(8, value.organizationName)
        stmt.bindString(9, value.organizationNumber)
        stmt.bindString(10, value.roleId)
        val _tmp: String = __converters.languageToString(value.language)
        stmt.bindString(11, _tmp)
        stmt.bindString(12, value.createdDate)
        if (value.pinCode == null) {
          stmt.bindNull(13)
        } else {
          stmt.bindString(13, value.pinCode)
        }
        val _tmp_1: Int = if (value.isCurrent) 1 else 0
        stmt.bindLong(14, _tmp_1.toLong())
        // The WHERE id comes from the same value.id as the SET id in position 1. The matched row
        // therefore keeps its id, and a User whose id is not stored updates no row.
        stmt.bindString(15, value.id)
      }
    }
    this.__updateAdapterOfBaseUserNoLanguage = object :
        EntityDeletionOrUpdateAdapter<BaseUserNoLanguage>(__db) {
      // With OR REPLACE, a uniqueness conflict during this update deletes the clashing row instead
      // of failing the statement.
      public override fun createQuery(): String = "UPDATE OR REPLACE `user` SET `id` = ?,`firstName` = ?,`lastName` = ?,`customerId` = ?,`customerName` = ?,`customerNumber` = ?,`organizationId` = ?,`organizationName` = ?,`organizationNumber` = ?,`roleId` = ?,`createdDate` = ? WHERE `id` = ?"

      public override fun bind(stmt: SupportSQLiteStatement, value: BaseUserNoLanguage) {
        stmt.bindString(1, value.id)
        stmt.bindString(2, value.firstName)
        stmt.bindString(3, value.lastName)
        stmt.bindString(4, value.customerId)
        stmt.bindString(5, value.customerName)
        stmt.bindString(6, value.customerNumber)
        stmt.bindString(7, value.organizationId)
        stmt.bindString(8, value.organizationName)
        stmt.bindString(9, value.organizationNumber)
        stmt.bindString(10, value.roleId)
        stmt.bindString(11, value.createdDate)
        // Position 12 is the WHERE id and equals the SET id at position 1, so the row's id never
        // changes.
        stmt.bindString(12, value.id)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // There is no WHERE clause, so one execution removes every row of user.
        val _query: String = "DELETE FROM user"
        return _query
      }
    }
    this.__preparedStmtOfSetCurrentUser = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Example: with rows a, b and c and b current, binding c leaves a = 0, b = 0, c = 1.
        // Binding an id that matches no row sets all three to 0.
        val _query: String = "UPDATE user SET isCurrent = CASE WHEN id = ? THEN 1 ELSE 0 END"
        return _query
      }
    }
    this.__preparedStmtOfClearCurrentUser = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Turns the flag off on every row. After this, updatePinCode and updateLanguage match
        // nothing until setCurrent runs again.
        val _query: String = "UPDATE user SET isCurrent = 0"
        return _query
      }
    }
    this.__preparedStmtOfUpdatePinCode = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE user SET pinCode = ? WHERE isCurrent = 1"
        return _query
      }
    }
    this.__preparedStmtOfUpdateLanguage = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE user SET language = ? WHERE isCurrent = 1"
        return _query
      }
    }
    this.__preparedStmtOfDeleteUser = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM user WHERE id = ?"
        return _query
      }
    }
  }

  public override fun insert(item: User): Long {
    // Room's guard that this blocking call is not made from inside a suspending transaction. Each
    // blocking method in this class starts with it.
    __db.assertNotSuspendingTransaction()
    val _retVal: Long
    __db.beginTransaction()
    try {
      // Gives the new row id, or -1 when OR IGNORE skipped the row because its key already exists.
      _retVal = __insertionAdapterOfUser.insertAndReturnId(item)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
    return _retVal
  }

  public override fun updateAll(items: ArrayList<User>): Int {
    __db.assertNotSuspendingTransaction()
    val _total: Int
    __db.beginTransaction()
    try {
      // All items go through one adapter call inside a single beginTransaction()/endTransaction() pair, so a throw on any item
      // skips setTransactionSuccessful() for the whole batch.
      _total = __updateAdapterOfUser.handleMultiple(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
    // _total is the number of rows changed, summed over all items. An item whose id matches no row
    // adds 0, so the result can be smaller than items.size.
    return _total
  }

  public override fun update(obj: User): Int {
    __db.assertNotSuspendingTransaction()
    val _total: Int
    __db.beginTransaction()
    try {
      // Gives the number of rows matched by obj.id, which is 0 when none is stored. A constraint
      // conflict aborts the statement and the exception leaves this method before
      // setTransactionSuccessful().
      _total = __updateAdapterOfUser.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
    return _total
  }

  /**
   * This is the suspend variant of the BaseUser insert; the Callable body keeps the same beginTransaction(), setTransactionSuccessful(),
   * endTransaction() order as the blocking methods.
   */
  public override suspend fun insert(user: BaseUser): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // The result is -1 when a row with this key is already stored, because OR IGNORE keeps the
        // existing row.
        val _result: Long = __insertionAdapterOfBaseUser.insertAndReturnId(user)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun insertAllReturningIds(items: List<User>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The ids come back in the same order as items, with -1 at each position whose row was
      // ignored. An empty items list gives an empty result.
      val _result: List<Long> = __insertionAdapterOfUser.insertAndReturnIdsList(items)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Passing true makes CoroutinesRoom run the Callable on Room's transaction executor rather than
   * the caller's thread. The same holds for each suspend write below.
   */
  public override suspend fun update(user: BaseUserNoLanguage): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The count returned by handle() is dropped, so a user id with no stored row passes
        // without any signal.
        __updateAdapterOfBaseUserNoLanguage.handle(user)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * withTransaction wraps UserDao's own upsert, so whatever statements it runs commit together or
   * not at all. This class supplies only the transaction around it.
   */
  public override suspend fun upsert(user: BaseUser): Unit = __db.withTransaction {
    super@UserDao_Impl.upsert(user)
  }

  public override suspend fun setCurrent(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The shared statement is taken before the inner try and handed back by release() in the outer
      // finally, so it is returned whether or not the update throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSetCurrentUser.acquire()
      _stmt.bindString(1, id)
      try {
        __db.beginTransaction()
        try {
          // This one execution writes every user row, because the CASE gives each row either 1 or
          // 0.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfSetCurrentUser.release(_stmt)
      }
    }
  })

  public override suspend fun clearCurrent(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearCurrentUser.acquire()
      try {
        __db.beginTransaction()
        try {
          // No argument is bound, because the statement always clears the flag on the whole table.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearCurrentUser.release(_stmt)
      }
    }
  })

  public override suspend fun updatePinCode(newPinCide: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdatePinCode.acquire()
      // Only the row with isCurrent = 1 receives newPinCide. Without a prior setCurrent, the value
      // is written nowhere.
      _stmt.bindString(1, newPinCide)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdatePinCode.release(_stmt)
      }
    }
  })

  public override suspend fun updateLanguage(newLanguage: LanguageType): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateLanguage.acquire()
      // The conversion runs before the transaction begins, so a conversion failure throws before
      // any write.
      val _tmp: String = __converters.languageToString(newLanguage)
      _stmt.bindString(1, _tmp)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateLanguage.release(_stmt)
      }
    }
  })

  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteUser.acquire()
      // Removes only the user row. This statement does not touch session, token, role, unit_access
      // or unit_filter rows that carry this userId.
      _stmt.bindString(1, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteUser.release(_stmt)
      }
    }
  })

  /**
   * Each item is matched by id alone, and ids with no stored row are skipped without error. The
   * batch commits only if every delete runs without throwing.
   */
  public override fun deleteAll(items: ArrayList<User>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfUser.handleMultiple(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Unlike the blocking overload, this version takes no list and clears the whole table through
   * the shared DELETE FROM user statement.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * The statement is acquired and bound on the calling coroutine, then read inside __queryUser,
   * which releases it. The CancellationSignal lets cancelling the coroutine cancel the running
   * query.
   */
  public override suspend fun getById(id: String): User? {
    val _sql: String = "SELECT * FROM user WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(__db, true, CancellationSignal(), object : Callable<User?> {
      public override fun call(): User? = __queryUser(_statement)
    })
  }

  /**
   * Follows the same flow as getById, filtering on the authKey column and giving the first
   * matching row or null.
   */
  public override suspend fun getByAuthKey(authKey: String): User? {
    val _sql: String = "SELECT * FROM user WHERE authKey = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, authKey)
    return CoroutinesRoom.execute(__db, true, CancellationSignal(), object : Callable<User?> {
      public override fun call(): User? = __queryUser(_statement)
    })
  }

  /**
   * Runs a user query in its own transaction and maps the first row, or gives null when there is
   * none. The statement is released after the single read.
   */
  private fun __queryUser(_statement: RoomSQLiteQuery): User? {
    __db.beginTransaction()
    try {
      // The cursor is opened inside the transaction and closed in the finally below, before
      // endTransaction() runs.
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Only the first row is mapped; any further matching rows are ignored.
        val _result: User? = if (_cursor.moveToFirst())
            __entityCursorConverter_comTorrinexMykindergartenemployeeModelDomainUser(_cursor) else null
        __db.setTransactionSuccessful()
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Looks up each column by name with getColumnIndexOrThrow. A cursor missing any of these
   * fourteen columns throws IllegalArgumentException instead of reading the wrong slot.
   */
  private fun __entityCursorConverter_comTorrinexMykindergartenemployeeModelDomainUser(cursor: Cursor): User {
    val _cursorIndexOfPinCode: Int = getColumnIndexOrThrow(cursor, "pinCode")
    // pinCode is checked with isNull first, so a stored NULL stays null and is never read as a
    // string.
    val _tmpPinCode: String? = if (cursor.isNull(_cursorIndexOfPinCode)) null else cursor.getString(_cursorIndexOfPinCode)
    // Arguments follow the User constructor order. The last argument turns the stored integer into
    // true for any non-zero value.
    return User(cursor.getString(getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(getColumnIndexOrThrow(cursor, "firstName")),
        cursor.getString(getColumnIndexOrThrow(cursor, "lastName")),
        cursor.getString(getColumnIndexOrThrow(cursor, "customerId")),
        cursor.getString(getColumnIndexOrThrow(cursor, "customerName")),
        cursor.getString(getColumnIndexOrThrow(cursor, "customerNumber")),
        cursor.getString(getColumnIndexOrThrow(cursor, "organizationId")),
        cursor.getString(getColumnIndexOrThrow(cursor, "organizationName")),
        cursor.getString(getColumnIndexOrThrow(cursor, "organizationNumber")),
        cursor.getString(getColumnIndexOrThrow(cursor, "roleId")),
        __converters.fromStringToLanguage(cursor.getString(getColumnIndexOrThrow(cursor, "language"))),
        cursor.getString(getColumnIndexOrThrow(cursor, "createdDate")),
        _tmpPinCode,
        cursor.getInt(getColumnIndexOrThrow(cursor, "isCurrent")) != 0)
  }

  public override fun getCurrentLive(): LiveData<UserFullInfo?> {
    val _sql: String = "SELECT * FROM user WHERE isCurrent = 1 LIMIT 1"
    // The statement is acquired once per LiveData, not once per query. Every re-run of the
    // Callable below reads through this same statement.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Room re-runs the query whenever any of the six listed tables changes, so an edit to a
    // session or role row also refreshes this LiveData. true runs each read inside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("session", "token", "role", "unit_access", "unit_filter", "user"),
        true, object : Callable<UserFullInfo?> {
      public override fun call(): UserFullInfo? {
        __db.beginTransaction()
        try {
          var _result: UserFullInfo?
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // Indexes are resolved by name once, before both passes over the cursor, because
            // SELECT * fixes no column order in this code.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfCustomerId: Int = getColumnIndexOrThrow(_cursor, "customerId")
            val _cursorIndexOfCustomerName: Int = getColumnIndexOrThrow(_cursor, "customerName")
            val _cursorIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_cursor, "customerNumber")
            val _cursorIndexOfOrganizationId: Int = getColumnIndexOrThrow(_cursor, "organizationId")
            val _cursorIndexOfOrganizationName: Int = getColumnIndexOrThrow(_cursor, "organizationName")
            val _cursorIndexOfOrganizationNumber: Int = getColumnIndexOrThrow(_cursor, "organizationNumber")
            val _cursorIndexOfRoleId: Int = getColumnIndexOrThrow(_cursor, "roleId")
            val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
            val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
            val _cursorIndexOfPinCode: Int = getColumnIndexOrThrow(_cursor, "pinCode")
            val _cursorIndexOfIsCurrent: Int = getColumnIndexOrThrow(_cursor, "isCurrent")
            // There is one map per relation, keyed by user id. The session and token maps hold one
            // object or null; the roles, unit accesses and unit filters maps hold lists.
            val _collectionSession: ArrayMap<String, Session?> = ArrayMap<String, Session?>(0)
            val _collectionToken: ArrayMap<String, Token?> = ArrayMap<String, Token?>(0)
            val _collectionRoles: ArrayMap<String, ArrayList<Role>> = ArrayMap<String,
                ArrayList<Role>>(0)
            val _collectionUnitAccesses: ArrayMap<String, ArrayList<UnitAccess>> = ArrayMap<String,
                ArrayList<UnitAccess>>(0)
            val _collectionUnitFilters: ArrayMap<String, ArrayList<FilterUnit>> = ArrayMap<String,
                ArrayList<FilterUnit>>(0)
            // The first pass only collects keys. Session and token get a null placeholder that a
            // fetch may replace. Each list relation gets an empty list the first time an id is
            // seen, so rows sharing an id share one list.
            while (_cursor.moveToNext()) {
              val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
              _collectionSession.put(_tmpKey, null)
              val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
              _collectionToken.put(_tmpKey_1, null)
              val _tmpKey_2: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionRoles.containsKey(_tmpKey_2)) {
                _collectionRoles.put(_tmpKey_2, ArrayList<Role>())
              }
              val _tmpKey_3: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionUnitAccesses.containsKey(_tmpKey_3)) {
                _collectionUnitAccesses.put(_tmpKey_3, ArrayList<UnitAccess>())
              }
              val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionUnitFilters.containsKey(_tmpKey_4)) {
                _collectionUnitFilters.put(_tmpKey_4, ArrayList<FilterUnit>())
              }
            }
            // Rewinds to before the first row so the user rows can be read again after the
            // fetches, which open cursors of their own.
            _cursor.moveToPosition(-1)
            // Each fetch fills its map in place. Because the query has LIMIT 1, every map here
            // holds at most one key.
            __fetchRelationshipsessionAscomTorrinexMykindergartenemployeeModelDomainSession(_collectionSession)
            __fetchRelationshiptokenAscomTorrinexMykindergartenemployeeModelDomainToken(_collectionToken)
            __fetchRelationshiproleAscomTorrinexMykindergartenemployeeModelDomainRole(_collectionRoles)
            __fetchRelationshipunit_accessAscomTorrinexMykindergartenemployeeModelDomainUnitAccess(_collectionUnitAccesses)
            __fetchRelationshipunit_filterAscomTorrinexMykindergartenemployeeModelDomainFilterUnit(_collectionUnitFilters)
            // With no current user the cursor is empty, every map stays empty, and the LiveData
            // emits null.
            if (_cursor.moveToFirst()) {
              val _tmpUser: User
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpFirstName: String
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              val _tmpLastName: String
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              val _tmpCustomerId: String
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId)
              val _tmpCustomerName: String
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName)
              val _tmpCustomerNumber: String
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber)
              val _tmpOrganizationId: String
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId)
              val _tmpOrganizationName: String
              _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName)
              val _tmpOrganizationNumber: String
              _tmpOrganizationNumber = _cursor.getString(_cursorIndexOfOrganizationNumber)
              val _tmpRoleId: String
              _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId)
              val _tmp: String
              _tmp = _cursor.getString(_cursorIndexOfLanguage)
              val _tmpLanguage: LanguageType
              _tmpLanguage = __converters.fromStringToLanguage(_tmp)
              val _tmpCreatedDate: String
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate)
              val _tmpPinCode: String?
              if (_cursor.isNull(_cursorIndexOfPinCode)) {
                _tmpPinCode = null
              } else {
                _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode)
              }
              val _tmpIsCurrent: Boolean
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent)
              _tmpIsCurrent = _tmp_1 != 0
              _tmpUser =
                  User(_tmpId,_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpCustomerName,_tmpCustomerNumber,_tmpOrganizationId,_tmpOrganizationName,_tmpOrganizationNumber,_tmpRoleId,_tmpLanguage,_tmpCreatedDate,_tmpPinCode,_tmpIsCurrent)
              // A user with no session or token row gets null. A user with no role, unit_access or
              // unit_filter rows gets the empty list made in the first pass, not null.
              val _tmpSessionCollection: Session?
              val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
              _tmpSessionCollection = _collectionSession.get(_tmpKey_5)
              val _tmpTokenCollection: Token?
              val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
              _tmpTokenCollection = _collectionToken.get(_tmpKey_6)
              val _tmpRolesCollection: ArrayList<Role>?
              val _tmpKey_7: String = _cursor.getString(_cursorIndexOfId)
              _tmpRolesCollection = _collectionRoles.get(_tmpKey_7)
              val _tmpUnitAccessesCollection: ArrayList<UnitAccess>?
              val _tmpKey_8: String = _cursor.getString(_cursorIndexOfId)
              _tmpUnitAccessesCollection = _collectionUnitAccesses.get(_tmpKey_8)
              val _tmpUnitFiltersCollection: ArrayList<FilterUnit>?
              val _tmpKey_9: String = _cursor.getString(_cursorIndexOfId)
              _tmpUnitFiltersCollection = _collectionUnitFilters.get(_tmpKey_9)
              _result =
                  UserFullInfo(_tmpUser,_tmpSessionCollection,_tmpTokenCollection,_tmpRolesCollection,_tmpUnitAccessesCollection,_tmpUnitFiltersCollection)
            } else {
              _result = null
            }
            // setTransactionSuccessful() is reached only after every fetch and conversion above succeeded. A throw skips
            // it and goes straight to close() and endTransaction().
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      // The statement is reused by every re-run of call(), so it is released only when this
      // Callable object is finalized, not after each query.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Uses the same relation-loading steps as getCurrentLive, but over every user row. It returns a
   * list, which is empty when the table is empty.
   */
  public override fun getAllLive(): LiveData<List<UserFullInfo>> {
    val _sql: String = "SELECT * FROM user"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __db.invalidationTracker.createLiveData(arrayOf("session", "token", "role", "unit_access", "unit_filter", "user"),
        true, object : Callable<List<UserFullInfo>?> {
      public override fun call(): List<UserFullInfo> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfCustomerId: Int = getColumnIndexOrThrow(_cursor, "customerId")
            val _cursorIndexOfCustomerName: Int = getColumnIndexOrThrow(_cursor, "customerName")
            val _cursorIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_cursor, "customerNumber")
            val _cursorIndexOfOrganizationId: Int = getColumnIndexOrThrow(_cursor, "organizationId")
            val _cursorIndexOfOrganizationName: Int = getColumnIndexOrThrow(_cursor, "organizationName")
            val _cursorIndexOfOrganizationNumber: Int = getColumnIndexOrThrow(_cursor, "organizationNumber")
            val _cursorIndexOfRoleId: Int = getColumnIndexOrThrow(_cursor, "roleId")
            val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
            val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
            val _cursorIndexOfPinCode: Int = getColumnIndexOrThrow(_cursor, "pinCode")
            val _cursorIndexOfIsCurrent: Int = getColumnIndexOrThrow(_cursor, "isCurrent")
            val _collectionSession: ArrayMap<String, Session?> = ArrayMap<String, Session?>(0)
            val _collectionToken: ArrayMap<String, Token?> = ArrayMap<String, Token?>(0)
            val _collectionRoles: ArrayMap<String, ArrayList<Role>> = ArrayMap<String,
                ArrayList<Role>>(0)
            val _collectionUnitAccesses: ArrayMap<String, ArrayList<UnitAccess>> = ArrayMap<String,
                ArrayList<UnitAccess>>(0)
            val _collectionUnitFilters: ArrayMap<String, ArrayList<FilterUnit>> = ArrayMap<String,
                ArrayList<FilterUnit>>(0)
            while (_cursor.moveToNext()) {
              val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
              _collectionSession.put(_tmpKey, null)
              val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
              _collectionToken.put(_tmpKey_1, null)
              val _tmpKey_2: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionRoles.containsKey(_tmpKey_2)) {
                _collectionRoles.put(_tmpKey_2, ArrayList<Role>())
              }
              val _tmpKey_3: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionUnitAccesses.containsKey(_tmpKey_3)) {
                _collectionUnitAccesses.put(_tmpKey_3, ArrayList<UnitAccess>())
              }
              val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionUnitFilters.containsKey(_tmpKey_4)) {
                _collectionUnitFilters.put(_tmpKey_4, ArrayList<FilterUnit>())
              }
            }
            // Unlike getCurrentLive, the second pass below advances with moveToNext, so this
            // rewind to -1 is what makes it start at the first row. Without it, the loop would see
            // no rows.
            _cursor.moveToPosition(-1)
            // Each fetch runs one IN query for all collected ids at once, per relation, instead of
            // one query per user.
            __fetchRelationshipsessionAscomTorrinexMykindergartenemployeeModelDomainSession(_collectionSession)
            __fetchRelationshiptokenAscomTorrinexMykindergartenemployeeModelDomainToken(_collectionToken)
            __fetchRelationshiproleAscomTorrinexMykindergartenemployeeModelDomainRole(_collectionRoles)
            __fetchRelationshipunit_accessAscomTorrinexMykindergartenemployeeModelDomainUnitAccess(_collectionUnitAccesses)
            __fetchRelationshipunit_filterAscomTorrinexMykindergartenemployeeModelDomainFilterUnit(_collectionUnitFilters)
            val _result: MutableList<UserFullInfo>
            // The list is sized to the row count, and its order follows the cursor order of SELECT
            // * FROM user.
            _result = ArrayList<UserFullInfo>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: UserFullInfo
              val _tmpUser: User
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpFirstName: String
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              val _tmpLastName: String
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              val _tmpCustomerId: String
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId)
              val _tmpCustomerName: String
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName)
              val _tmpCustomerNumber: String
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber)
              val _tmpOrganizationId: String
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId)
              val _tmpOrganizationName: String
              _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName)
              val _tmpOrganizationNumber: String
              _tmpOrganizationNumber = _cursor.getString(_cursorIndexOfOrganizationNumber)
              val _tmpRoleId: String
              _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId)
              val _tmp: String
              _tmp = _cursor.getString(_cursorIndexOfLanguage)
              val _tmpLanguage: LanguageType
              _tmpLanguage = __converters.fromStringToLanguage(_tmp)
              val _tmpCreatedDate: String
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate)
              val _tmpPinCode: String?
              if (_cursor.isNull(_cursorIndexOfPinCode)) {
                _tmpPinCode = null
              } else {
                _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode)
              }
              val _tmpIsCurrent: Boolean
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent)
              _tmpIsCurrent = _tmp_1 != 0
              _tmpUser =
                  User(_tmpId,_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpCustomerName,_tmpCustomerNumber,_tmpOrganizationId,_tmpOrganizationName,_tmpOrganizationNumber,_tmpRoleId,_tmpLanguage,_tmpCreatedDate,_tmpPinCode,_tmpIsCurrent)
              val _tmpSessionCollection: Session?
              val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
              _tmpSessionCollection = _collectionSession.get(_tmpKey_5)
              val _tmpTokenCollection: Token?
              val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
              _tmpTokenCollection = _collectionToken.get(_tmpKey_6)
              val _tmpRolesCollection: ArrayList<Role>?
              val _tmpKey_7: String = _cursor.getString(_cursorIndexOfId)
              _tmpRolesCollection = _collectionRoles.get(_tmpKey_7)
              val _tmpUnitAccessesCollection: ArrayList<UnitAccess>?
              val _tmpKey_8: String = _cursor.getString(_cursorIndexOfId)
              _tmpUnitAccessesCollection = _collectionUnitAccesses.get(_tmpKey_8)
              val _tmpUnitFiltersCollection: ArrayList<FilterUnit>?
              val _tmpKey_9: String = _cursor.getString(_cursorIndexOfId)
              _tmpUnitFiltersCollection = _collectionUnitFilters.get(_tmpKey_9)
              _item =
                  UserFullInfo(_tmpUser,_tmpSessionCollection,_tmpTokenCollection,_tmpRolesCollection,_tmpUnitAccessesCollection,_tmpUnitFiltersCollection)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      // As in getCurrentLive, the statement outlives single runs and is returned to Room only when
      // this Callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Fills a one-to-one map. For each key, the session row with that userId replaces the null
   * placeholder. Keys with no row stay null, and when several rows share a userId the last one
   * read wins.
   */
  public
      fun __fetchRelationshipsessionAscomTorrinexMykindergartenemployeeModelDomainSession(_map: ArrayMap<String, Session?>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, so no query runs and the map is left unchanged.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys would need more than 999 bound parameters, SQLite's long-standing default
    // limit. recursiveFetchArrayMap therefore calls this method again on parts of at most 999
    // keys; for 2500 keys the parts are 999, 999 and 502. false marks single-object values, which
    // are copied back into _map afterwards.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false, {
        newMap ->
        __fetchRelationshipsessionAscomTorrinexMykindergartenemployeeModelDomainSession(newMap)
        Unit
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `userId`,`sessionId`,`username`,`organizationId`,`roleId` FROM `session` WHERE `userId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // appendPlaceholders writes one ? per key, separated by commas. For 3 keys the SQL ends IN
    // (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    // Binding starts at index 1, the first SQL parameter, and follows the key set's iteration
    // order.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // This query runs inside whatever transaction the caller holds; both LiveData readers call it
    // inside theirs.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "userId")
      // Without a userId column in the result there is nothing to match on, so the method returns
      // and every placeholder stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes match the column order written in the SELECT above; a change to one
      // needs the same change to the other.
      val _cursorIndexOfUserId: Int = 0
      val _cursorIndexOfSessionId: Int = 1
      val _cursorIndexOfUsername: Int = 2
      val _cursorIndexOfOrganizationId: Int = 3
      val _cursorIndexOfRoleId: Int = 4
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows whose userId the map does not hold are skipped, so each split part fills only its
        // own keys.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: Session
          val _tmpUserId: String
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
          val _tmpSessionId: String
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId)
          val _tmpUsername: String
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
          val _tmpOrganizationId: String
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId)
          val _tmpRoleId: String
          _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId)
          _item_1 = Session(_tmpUserId,_tmpSessionId,_tmpUsername,_tmpOrganizationId,_tmpRoleId)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Follows the same one-to-one pattern as the session fetch, over the token table's five columns.
   * A user with no token row keeps null.
   */
  public
      fun __fetchRelationshiptokenAscomTorrinexMykindergartenemployeeModelDomainToken(_map: ArrayMap<String, Token?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Maps with more than 999 keys are split exactly as in the session fetch, with false again
    // marking single-object values.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false, {
        newMap ->
        __fetchRelationshiptokenAscomTorrinexMykindergartenemployeeModelDomainToken(newMap)
        Unit
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `userId`,`idToken`,`accessToken`,`refreshToken`,`tokenType` FROM `token` WHERE `userId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "userId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indexes 0 to 4 follow the SELECT order userId, idToken, accessToken, refreshToken,
      // tokenType.
      val _cursorIndexOfUserId: Int = 0
      val _cursorIndexOfIdToken: Int = 1
      val _cursorIndexOfAccessToken: Int = 2
      val _cursorIndexOfRefreshToken: Int = 3
      val _cursorIndexOfTokenType: Int = 4
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: Token
          val _tmpUserId: String
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
          val _tmpIdToken: String
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken)
          val _tmpAccessToken: String
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken)
          val _tmpTokenType: String
          _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType)
          _item_1 =
              Token(_tmpUserId,_tmpIdToken,_tmpAccessToken,_tmpRefreshToken,_tmpTokenType)
          // A later row with the same userId overwrites an earlier one, so at most one token is
          // kept per user.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Fills a one-to-many map. Each role row is appended to the list already stored under its
   * userId, so list order follows cursor order. A user with no roles keeps the empty list made by
   * the caller.
   */
  public
      fun __fetchRelationshiproleAscomTorrinexMykindergartenemployeeModelDomainRole(_map: ArrayMap<String, ArrayList<Role>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // With true, the split parts hold the original list objects, so rows appended during each
      // part land directly in the caller's lists.
      recursiveFetchArrayMap(_map, true, {
        newMap ->
        __fetchRelationshiproleAscomTorrinexMykindergartenemployeeModelDomainRole(newMap)
        Unit
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`userId`,`jobTitle`,`organizationId`,`organizationName` FROM `role` WHERE `userId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "userId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indexes follow the SELECT order id, userId, jobTitle, organizationId, organizationName.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfUserId: Int = 1
      val _cursorIndexOfJobTitle: Int = 2
      val _cursorIndexOfOrganizationId: Int = 3
      val _cursorIndexOfOrganizationName: Int = 4
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // get() returns null for an id the map does not hold, which replaces the containsKey check
        // used by the single-value fetches.
        val _tmpRelation: ArrayList<Role>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: Role
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
          val _tmpJobTitle: String
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle)
          val _tmpOrganizationId: String
          _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId)
          val _tmpOrganizationName: String
          _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName)
          _item_1 =
              Role(_tmpId,_tmpUserId,_tmpJobTitle,_tmpOrganizationId,_tmpOrganizationName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Follows the same one-to-many pattern as the role fetch, over unit_access rows, with accessType
   * turned from its stored string into an AccessType.
   */
  public
      fun __fetchRelationshipunit_accessAscomTorrinexMykindergartenemployeeModelDomainUnitAccess(_map: ArrayMap<String, ArrayList<UnitAccess>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true, {
        newMap ->
        __fetchRelationshipunit_accessAscomTorrinexMykindergartenemployeeModelDomainUnitAccess(newMap)
        Unit
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `dbKey`,`unitId`,`userId`,`accessType` FROM `unit_access` WHERE `userId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "userId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indexes follow the SELECT order dbKey, unitId, userId, accessType; dbKey is the only
      // column read as an Int.
      val _cursorIndexOfDbKey: Int = 0
      val _cursorIndexOfUnitId: Int = 1
      val _cursorIndexOfUserId: Int = 2
      val _cursorIndexOfAccessType: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<UnitAccess>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: UnitAccess
          val _tmpDbKey: Int
          _tmpDbKey = _cursor.getInt(_cursorIndexOfDbKey)
          val _tmpUnitId: String
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId)
          val _tmpUserId: String
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
          val _tmp: String
          _tmp = _cursor.getString(_cursorIndexOfAccessType)
          val _tmpAccessType: AccessType
          // Only the exact strings FULL and LIMITED are accepted. Any other value, including a
          // different letter case, throws IllegalArgumentException; the finally closes this cursor
          // and the exception then passes out through the caller's read.
          when (_tmp) {
            "FULL" -> _tmpAccessType = AccessType.FULL
            "LIMITED" -> _tmpAccessType = AccessType.LIMITED
            else ->
                throw IllegalArgumentException("Can't convert value to enum, unknown value: "
                    + _tmp)
          }
          _item_1 = UnitAccess(_tmpDbKey,_tmpUnitId,_tmpUserId,_tmpAccessType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Follows the same one-to-many pattern as the role fetch, over unit_filter rows; each row
   * becomes a FilterUnit appended to its user's list.
   */
  public
      fun __fetchRelationshipunit_filterAscomTorrinexMykindergartenemployeeModelDomainFilterUnit(_map: ArrayMap<String, ArrayList<FilterUnit>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true, {
        newMap ->
        __fetchRelationshipunit_filterAscomTorrinexMykindergartenemployeeModelDomainFilterUnit(newMap)
        Unit
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `dbKey`,`id`,`userId`,`name` FROM `unit_filter` WHERE `userId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "userId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indexes follow the SELECT order dbKey, id, userId, name. userId is read twice: once as the
      // map key and once into the FilterUnit.
      val _cursorIndexOfDbKey: Int = 0
      val _cursorIndexOfId: Int = 1
      val _cursorIndexOfUserId: Int = 2
      val _cursorIndexOfName: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows for ids outside this map, or outside this split part, are skipped because get()
        // returns null.
        val _tmpRelation: ArrayList<FilterUnit>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: FilterUnit
          val _tmpDbKey: Int
          _tmpDbKey = _cursor.getInt(_cursorIndexOfDbKey)
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          _item_1 = FilterUnit(_tmpDbKey,_tmpId,_tmpUserId,_tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }
}
