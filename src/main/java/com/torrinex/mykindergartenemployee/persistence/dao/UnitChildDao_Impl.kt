/*
 * Stores children in the child table and reads both children and units, implementing UnitChildDao
 * over one RoomDatabase. The constructor builds an insert, an update and a delete adapter, plus a
 * shared delete-all statement. Each one holds its SQL and binds AttendanceChild fields to numbered
 * placeholders, and the write methods reuse them. Blocking writes each open and close their own
 * transaction, while suspend methods go through CoroutinesRoom.execute or withTransaction. Reads
 * walk a cursor row by row and rebuild AttendanceChild or AttendanceUnit objects, turning stored
 * 0/1 integers back into booleans and status integers back into AttendanceState.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit
import com.torrinex.mykindergartenemployee.model.type.AttendanceState
import com.torrinex.mykindergartenemployee.persistence.Converters
import java.util.concurrent.Callable

/**
 * Every adapter and statement below is built on the database passed in here, so all methods share
 * its transactions and its invalidation tracker.
 */
@Suppress("UNCHECKED_CAST")
public class UnitChildDao_Impl(
  __db: RoomDatabase
) : UnitChildDao {
  private val __db: RoomDatabase

  private val __converters: Converters = Converters

  /**
   * Uses INSERT OR IGNORE, so a row that would break a uniqueness constraint is skipped and the
   * stored row is kept unchanged.
   */
  private val __insertionAdapterOfChild: EntityInsertionAdapter<AttendanceChild>

  private val __updateAdapterOfChild: EntityDeletionOrUpdateAdapter<AttendanceChild>

  private val __deletionAdapterOfChild: EntityDeletionOrUpdateAdapter<AttendanceChild>

  private val __preparedStmtOfDeleteAllChildren: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfChild = object : EntityInsertionAdapter<AttendanceChild>(__db) {
      override fun createQuery(): String {
        // The 13 columns listed here must stay in the same order as bind indexes 1 to 13 below, so
        // adding a field means changing both the SQL and bind.
        val _query: String = "INSERT OR IGNORE INTO `child` (`id`,`firstName`,`lastName`,`profilePictureUrl`,`groupId`,`attendanceId`,`status`,`hasAllergy`,`hasFoodReservation`,`hasMedication`,`hasHealthCondition`,`hasBirthdayToday`,`shouldAttend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        return _query
      }

      override fun bind(statement: SupportSQLiteStatement, value: AttendanceChild) {
        statement.bindString(1, value.id)
        statement.bindString(2, value.firstName)
        statement.bindString(3, value.lastName)
        // bindString takes no null, so the nullable picture URL is bound as SQL NULL when absent;
        // attendanceId below is handled the same way.
        if (value.profilePictureUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.profilePictureUrl)
        }
        statement.bindString(5, value.groupId)
        if (value.attendanceId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.attendanceId)
        }
        // A missing status is stored as UNDEFINED
        statement.bindLong(7, (value.status?.value ?: AttendanceState.UNDEFINED.value).toLong())
        // Booleans are stored as integers, for example hasAllergy = true binds 1 to placeholder 8
        // and false binds 0.
        val _tmp_1: Int = if (value.hasAllergy) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (value.hasFoodReservation) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmp_3: Int = if (value.hasMedication) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (value.hasHealthCondition) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (value.hasBirthdayToday) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        val _tmp_6: Int = if (value.shouldAttend) 1 else 0
        statement.bindLong(13, _tmp_6.toLong())
      }
    }
    this.__updateAdapterOfChild = object : EntityDeletionOrUpdateAdapter<AttendanceChild>(__db) {
      override fun createQuery(): String {
        // Placeholder 14 is the WHERE id, so SET `id` = ? only rewrites the id to the value it
        // already has; the id cannot be changed through this update.
        val _query: String = "UPDATE OR ABORT `child` SET `id` = ?,`firstName` = ?,`lastName` = ?,`profilePictureUrl` = ?,`groupId` = ?,`attendanceId` = ?,`status` = ?,`hasAllergy` = ?,`hasFoodReservation` = ?,`hasMedication` = ?,`hasHealthCondition` = ?,`hasBirthdayToday` = ?,`shouldAttend` = ? WHERE `id` = ?"
        return _query
      }

      override fun bind(statement: SupportSQLiteStatement, value: AttendanceChild) {
        statement.bindString(1, value.id)
        statement.bindString(2, value.firstName)
        statement.bindString(3, value.lastName)
        if (value.profilePictureUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.profilePictureUrl)
        }
        statement.bindString(5, value.groupId)
        if (value.attendanceId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.attendanceId)
        }
        // A missing status is stored as UNDEFINED
        statement.bindLong(7, (value.status?.value ?: AttendanceState.UNDEFINED.value).toLong())
        val _tmp_1: Int = if (value.hasAllergy) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (value.hasFoodReservation) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmp_3: Int = if (value.hasMedication) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (value.hasHealthCondition) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (value.hasBirthdayToday) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        val _tmp_6: Int = if (value.shouldAttend) 1 else 0
        statement.bindLong(13, _tmp_6.toLong())
        // The id is bound a second time for the WHERE clause, so rows are matched by the object's
        // id, and an object whose id is not stored changes nothing.
        statement.bindString(14, value.id)
      }
    }
    this.__deletionAdapterOfChild = object : EntityDeletionOrUpdateAdapter<AttendanceChild>(__db) {
      override fun createQuery(): String {
        // Only the id is bound, so the other fields of the passed object play no part in which row
        // is deleted.
        val _query: String = "DELETE FROM `child` WHERE `id` = ?"
        return _query
      }

      override fun bind(statement: SupportSQLiteStatement, value: AttendanceChild) {
        statement.bindString(1, value.id)
      }
    }
    // Compiled once and handed out through acquire/release, so repeated deleteAll() calls reuse
    // one statement instead of preparing the SQL each time.
    this.__preparedStmtOfDeleteAllChildren = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM child"
        return _query
      }
    }
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a conflict.
   */
  public override fun insert(item: AttendanceChild): Long {
    // Throws if this blocking method is called while a suspending transaction is running on this
    // thread.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfChild.insertAndReturnId(item)
      // Marking success before endTransaction commits the change; if the insert throws, this line
      // is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the number of rows changed, which is 1 when a stored row has the item's id and 0 when
   * none does.
   */
  public override fun update(item: AttendanceChild): Int {
    var _result: Int = 0
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      _result = __updateAdapterOfChild.handle(item)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * All items go in under one transaction, and the ids come back in input order, for example [new
   * child, duplicate child] gives [its row id, -1].
   */
  public override fun insertAllReturningIds(items: List<AttendanceChild>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertionAdapterOfChild.insertAndReturnIdsList(items)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The result is the sum over all items, for example 3 items of which 2 are stored gives 2; one
   * failing item aborts and rolls back all of them.
   */
  public override fun updateAll(items: ArrayList<AttendanceChild>): Int {
    var _total: Int = 0
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      _total = __updateAdapterOfChild.handleMultiple(items)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes each item by id in one transaction; the deleted-row count from handleMultiple is
   * discarded, and ids that are not stored are silently ignored.
   */
  public override fun deleteAll(items: ArrayList<AttendanceChild>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfChild.handleMultiple(items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Clears the whole child table; the true flag asks CoroutinesRoom to run the callable on the
   * transaction dispatcher.
   */
  public override suspend fun deleteAll() {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared pool even if the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllChildren.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAllChildren.release(_stmt)
        }
      }
    })
  }

  // Runs the interface's default implementation inside a single transaction
  public override suspend fun saveAll(items: List<AttendanceChild>): Unit = __db.withTransaction {
    super@UnitChildDao_Impl.saveAll(items)
  }

  /**
   * Returns LiveData that reruns the query whenever the child table is invalidated while it is
   * observed; false means the query is not wrapped in a transaction.
   */
  public override fun observeAll(): LiveData<List<AttendanceChild>> {
    val _sql: String = "SELECT * FROM child"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __db.invalidationTracker.createLiveData(arrayOf("child"), false,
        object : Callable<List<AttendanceChild>?> {
      public override fun call(): List<AttendanceChild> {
        // A new cursor is opened for every rerun and closed in the finally below, while the same
        // query object is bound again each time.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfProfilePictureUrl: Int = getColumnIndexOrThrow(_cursor, "profilePictureUrl")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "groupId")
          val _cursorIndexOfAttendanceId: Int = getColumnIndexOrThrow(_cursor, "attendanceId")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfHasAllergy: Int = getColumnIndexOrThrow(_cursor, "hasAllergy")
          val _cursorIndexOfHasFoodReservation: Int = getColumnIndexOrThrow(_cursor, "hasFoodReservation")
          val _cursorIndexOfHasMedication: Int = getColumnIndexOrThrow(_cursor, "hasMedication")
          val _cursorIndexOfHasHealthCondition: Int = getColumnIndexOrThrow(_cursor, "hasHealthCondition")
          val _cursorIndexOfHasBirthdayToday: Int = getColumnIndexOrThrow(_cursor, "hasBirthdayToday")
          val _cursorIndexOfShouldAttend: Int = getColumnIndexOrThrow(_cursor, "shouldAttend")
          // The cursor row count sizes the list up front; an empty table yields an empty list
          // rather than null.
          val _result: MutableList<AttendanceChild> = ArrayList<AttendanceChild>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AttendanceChild
            val _tmpId: String
            // Non-null columns are read with getString directly, while the nullable ones below are
            // checked with isNull first so NULL becomes Kotlin null.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpFirstName: String
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            val _tmpLastName: String
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            val _tmpProfilePictureUrl: String?
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl)
            }
            val _tmpGroupId: String
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId)
            val _tmpAttendanceId: String?
            if (_cursor.isNull(_cursorIndexOfAttendanceId)) {
              _tmpAttendanceId = null
            } else {
              _tmpAttendanceId = _cursor.getString(_cursorIndexOfAttendanceId)
            }
            val _tmpStatus: AttendanceState
            val _tmp: Int?
            _tmp = _cursor.getInt(_cursorIndexOfStatus)
            _tmpStatus = AttendanceState.fromValue(_tmp)
            val _tmpHasAllergy: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAllergy)
            // Any nonzero integer reads as true, for example a stored 2 gives true and only 0
            // gives false.
            _tmpHasAllergy = _tmp_1 != 0
            val _tmpHasFoodReservation: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasFoodReservation)
            _tmpHasFoodReservation = _tmp_2 != 0
            val _tmpHasMedication: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedication)
            _tmpHasMedication = _tmp_3 != 0
            val _tmpHasHealthCondition: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasHealthCondition)
            _tmpHasHealthCondition = _tmp_4 != 0
            val _tmpHasBirthdayToday: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasBirthdayToday)
            _tmpHasBirthdayToday = _tmp_5 != 0
            val _tmpShouldAttend: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldAttend)
            _tmpShouldAttend = _tmp_6 != 0
            // The arguments are positional, so their order must match AttendanceChild's
            // constructor parameters.
            _item = AttendanceChild(_tmpId,_tmpFirstName,_tmpLastName,_tmpProfilePictureUrl,_tmpGroupId,_tmpAttendanceId,_tmpStatus,_tmpHasAllergy,_tmpHasFoodReservation,_tmpHasMedication,_tmpHasHealthCondition,_tmpHasBirthdayToday,_tmpShouldAttend)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is reused on every invalidation, so it is released only when the callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns a one-time snapshot of all children; the CancellationSignal lets a cancelled coroutine
   * stop the running query.
   */
  public override suspend fun getAllChildren(): List<AttendanceChild> {
    val _sql: String = "SELECT * FROM child"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<AttendanceChild>>
        {
      public override fun call(): List<AttendanceChild> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfProfilePictureUrl: Int = getColumnIndexOrThrow(_cursor, "profilePictureUrl")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "groupId")
          val _cursorIndexOfAttendanceId: Int = getColumnIndexOrThrow(_cursor, "attendanceId")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfHasAllergy: Int = getColumnIndexOrThrow(_cursor, "hasAllergy")
          val _cursorIndexOfHasFoodReservation: Int = getColumnIndexOrThrow(_cursor, "hasFoodReservation")
          val _cursorIndexOfHasMedication: Int = getColumnIndexOrThrow(_cursor, "hasMedication")
          val _cursorIndexOfHasHealthCondition: Int = getColumnIndexOrThrow(_cursor, "hasHealthCondition")
          val _cursorIndexOfHasBirthdayToday: Int = getColumnIndexOrThrow(_cursor, "hasBirthdayToday")
          val _cursorIndexOfShouldAttend: Int = getColumnIndexOrThrow(_cursor, "shouldAttend")
          val _result: MutableList<AttendanceChild> = ArrayList<AttendanceChild>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AttendanceChild
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpFirstName: String
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            val _tmpLastName: String
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            val _tmpProfilePictureUrl: String?
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl)
            }
            val _tmpGroupId: String
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId)
            val _tmpAttendanceId: String?
            if (_cursor.isNull(_cursorIndexOfAttendanceId)) {
              _tmpAttendanceId = null
            } else {
              _tmpAttendanceId = _cursor.getString(_cursorIndexOfAttendanceId)
            }
            val _tmpStatus: AttendanceState
            val _tmp: Int?
            _tmp = _cursor.getInt(_cursorIndexOfStatus)
            _tmpStatus = AttendanceState.fromValue(_tmp)
            val _tmpHasAllergy: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAllergy)
            _tmpHasAllergy = _tmp_1 != 0
            val _tmpHasFoodReservation: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasFoodReservation)
            _tmpHasFoodReservation = _tmp_2 != 0
            val _tmpHasMedication: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedication)
            _tmpHasMedication = _tmp_3 != 0
            val _tmpHasHealthCondition: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasHealthCondition)
            _tmpHasHealthCondition = _tmp_4 != 0
            val _tmpHasBirthdayToday: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasBirthdayToday)
            _tmpHasBirthdayToday = _tmp_5 != 0
            val _tmpShouldAttend: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldAttend)
            _tmpShouldAttend = _tmp_6 != 0
            _item = AttendanceChild(_tmpId,_tmpFirstName,_tmpLastName,_tmpProfilePictureUrl,_tmpGroupId,_tmpAttendanceId,_tmpStatus,_tmpHasAllergy,_tmpHasFoodReservation,_tmpHasMedication,_tmpHasHealthCondition,_tmpHasBirthdayToday,_tmpShouldAttend)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Released right after the single run because, unlike the LiveData query, this statement
          // is never reused.
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads the unit table, which this class never writes to, using the same cursor pattern as the
   * child reads.
   */
  public override suspend fun getAllUnits(): List<AttendanceUnit> {
    val _sql: String = "SELECT * FROM unit"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<AttendanceUnit>> {
      public override fun call(): List<AttendanceUnit> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfChildrenCount: Int = getColumnIndexOrThrow(_cursor, "childrenCount")
          val _cursorIndexOfAttendedChildrenCount: Int = getColumnIndexOrThrow(_cursor, "attendedChildrenCount")
          val _result: MutableList<AttendanceUnit> = ArrayList<AttendanceUnit>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AttendanceUnit
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpChildrenCount: Int
            _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount)
            val _tmpAttendedChildrenCount: Int
            _tmpAttendedChildrenCount = _cursor.getInt(_cursorIndexOfAttendedChildrenCount)
            // The constructor takes the counts first and then id and name, which is a different
            // order from the column reads above.
            _item = AttendanceUnit(_tmpChildrenCount,_tmpAttendedChildrenCount,_tmpId,_tmpName)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
