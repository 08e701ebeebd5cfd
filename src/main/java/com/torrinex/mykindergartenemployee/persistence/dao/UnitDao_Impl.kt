/*
 * Stores AttendanceUnit rows in the `unit` table through Room, keyed by the string id. Each
 * blocking write opens its own transaction, runs one prepared adapter, marks the transaction
 * successful and ends it in finally, so an exception rolls the write back. The insert, delete and
 * update adapters and the delete-all statement are built once in init and reused by every call.
 * Both reads map cursor rows to AttendanceUnit the same way: getAll reads once per call, and
 * observeAll reads again each time the table changes. saveAll runs the interface's default body
 * inside one suspending transaction.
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
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class UnitDao_Impl(
    private val __db: RoomDatabase,
) : UnitDao {
    private val __insertAdapterOfAttendanceUnit: EntityInsertionAdapter<AttendanceUnit>

    private val __deleteAdapterOfAttendanceUnit: EntityDeletionOrUpdateAdapter<AttendanceUnit>

    private val __updateAdapterOfAttendanceUnit: EntityDeletionOrUpdateAdapter<AttendanceUnit>

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        // Binds all four columns. With OR IGNORE, a row whose id already exists is skipped instead
        // of failing, and the existing row keeps its old values.
        this.__insertAdapterOfAttendanceUnit = object : EntityInsertionAdapter<AttendanceUnit>(__db) {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `unit` (`id`,`name`,`childrenCount`,`attendedChildrenCount`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: AttendanceUnit) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindLong(3, entity.childrenCount.toLong())
                statement.bindLong(4, entity.attendedChildrenCount.toLong())
            }
        }
        // Matches on id alone, so the name and counts of the passed entity play no part in which
        // row is removed.
        this.__deleteAdapterOfAttendanceUnit = object : EntityDeletionOrUpdateAdapter<AttendanceUnit>(__db) {
            protected override fun createQuery(): String = "DELETE FROM `unit` WHERE `id` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: AttendanceUnit) {
                statement.bindString(1, entity.id)
            }
        }
        // Rewrites every column of the row that matches the entity's id. The id is bound both in
        // SET and in WHERE, so the key never changes. OR ABORT makes a constraint violation throw,
        // which leaves the surrounding transaction unmarked and rolls it back.
        this.__updateAdapterOfAttendanceUnit = object : EntityDeletionOrUpdateAdapter<AttendanceUnit>(__db) {
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `unit` SET `id` = ?,`name` = ?,`childrenCount` = ?,`attendedChildrenCount` = ? WHERE `id` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: AttendanceUnit) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindLong(3, entity.childrenCount.toLong())
                statement.bindLong(4, entity.attendedChildrenCount.toLong())
                statement.bindString(5, entity.id)
            }
        }
        // Shared so that the compiled DELETE is reused; every acquire must be paired with a
        // release.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM unit"
                return _query
            }
        }
    }

    /**
     * Returns the new row id, or -1 when a row with the same id already existed and the insert was
     * ignored.
     */
    public override fun insert(unit: AttendanceUnit): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertAdapterOfAttendanceUnit.insertAndReturnId(unit)
            // This step is reached only if the insert did not throw. endTransaction in finally
            // then commits, or rolls back when an exception skipped this line.
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes each listed unit by id inside one transaction, so either all the deletions commit or
     * none do. Ids that are not in the table are skipped silently, and an empty list commits an
     * empty transaction.
     */
    public override fun deleteAll(unit: ArrayList<AttendanceUnit>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deleteAdapterOfAttendanceUnit.handleMultiple(unit)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override suspend fun deleteAll() {
        // With inTransaction set to true, the work runs on Room's transaction executor and removes
        // every row of `unit`. Once it ends, invalidation makes LiveData from observeAll query
        // again.
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
                    // Released in finally even when the delete throws, so that the shared
                    // statement can be acquired again.
                    __preparedStmtOfDeleteAll.release(_stmt)
                }
            }
        },
        )
    }

    /**
     * Returns the number of rows changed: 1 when a row with the unit's id exists, otherwise 0, and
     * in that case nothing is inserted.
     */
    public override fun update(unit: AttendanceUnit): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _total: Int = __updateAdapterOfAttendanceUnit.handle(unit)
            __db.setTransactionSuccessful()
            return _total
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Updates the units in list order inside one transaction and returns the summed count. For
     * example, three units of which two exist give 2. A constraint failure on any unit rolls all
     * of them back.
     */
    public override fun updateAll(unit: ArrayList<AttendanceUnit>): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _total: Int = __updateAdapterOfAttendanceUnit.handleMultiple(unit)
            __db.setTransactionSuccessful()
            return _total
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Wraps the interface's default saveAll so that every DAO call it makes joins one suspending
     * transaction and commits or rolls back with the others.
     */
    public override suspend fun saveAll(unit: List<AttendanceUnit>): Unit = __db.withTransaction { super.saveAll(unit) }

    public override fun observeAll(): LiveData<List<AttendanceUnit>> {
        val _sql: String = "SELECT * FROM unit"
        // The query object is acquired once and reused by every re-run of the LiveData query, so
        // it is released in finalize rather than after each call.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Room calls call() again on a background executor whenever `unit` is invalidated while
        // the LiveData is active. The false argument means the read is not wrapped in a
        // transaction.
        return __db.invalidationTracker.createLiveData(arrayOf<String>("unit"), false,
            object : Callable<List<AttendanceUnit>?> {
                @Suppress("unchecked_cast", "RemoveExplicitTypeArguments") public override fun call(): List<AttendanceUnit> {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfChildrenCount: Int = getColumnIndexOrThrow(_cursor, "childrenCount")
                        val _cursorIndexOfAttendedChildrenCount: Int = getColumnIndexOrThrow(_cursor,
                                "attendedChildrenCount")
                        // The capacity comes from the cursor's row count, so the list does not
                        // grow while rows are added.
                        val _result: ArrayList<AttendanceUnit> = ArrayList<AttendanceUnit>(_cursor.getCount())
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
                            // Arguments are passed by position in constructor order, with the two
                            // counts first and then id and name, not in column order. Reordering
                            // AttendanceUnit's parameters of the same type would silently swap
                            // their values.
                            _item = AttendanceUnit(_tmpChildrenCount, _tmpAttendedChildrenCount, _tmpId, _tmpName,)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // Releases the pooled query only when this Callable is garbage-collected, because
                // the LiveData may run it many times.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }

    public override suspend fun getAll(): List<AttendanceUnit> {
        val _sql: String = "SELECT * FROM unit"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Handed to CoroutinesRoom so that cancelling the calling coroutine also cancels the
        // running query.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<AttendanceUnit>> {
            @Suppress("unchecked_cast", "RemoveExplicitTypeArguments") public override fun call(): List<AttendanceUnit> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfChildrenCount: Int = getColumnIndexOrThrow(_cursor, "childrenCount")
                    val _cursorIndexOfAttendedChildrenCount: Int = getColumnIndexOrThrow(_cursor,
                            "attendedChildrenCount")
                    val _result: ArrayList<AttendanceUnit> = ArrayList<AttendanceUnit>(_cursor.getCount())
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
                        _item = AttendanceUnit(_tmpChildrenCount, _tmpAttendedChildrenCount, _tmpId, _tmpName,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // This is a one-shot read, so the query is released as soon as the cursor is
                    // closed.
                    _statement.release()
                }
            }
        },
        )
    }

    /**
     * Returns one id per item in input order, with -1 for each item whose id already existed. The
     * whole batch is one transaction, so an exception discards every insert in it.
     */
    public override fun insertAllReturningIds(items: List<AttendanceUnit>): List<Long> {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: List<Long> = __insertAdapterOfAttendanceUnit.insertAndReturnIdsList(items)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }
}
