/*
 * Persists FilterUnit rows in `unit_filter`, keyed by the numeric dbKey, and each row also carries
 * a userId. Each blocking write runs one prepared adapter in its own transaction, which commits
 * only if the adapter did not throw. deleteByUserId runs a shared prepared DELETE on Room's
 * coroutine executor. saveAll runs the interface's delete-then-insert body in one suspending
 * transaction, so the blocking insert transaction inside it nests, and a failed insert also undoes
 * the delete.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class UnitFilterDao_Impl(
    private val __db: RoomDatabase,
) : UnitFilterDao {
    private val __insertAdapterOfFilterUnit: EntityInsertionAdapter<FilterUnit>

    private val __deleteAdapterOfFilterUnit: EntityDeletionOrUpdateAdapter<FilterUnit>

    private val __updateAdapterOfFilterUnit: EntityDeletionOrUpdateAdapter<FilterUnit>

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    private val __preparedStmtOfDeleteByUserId: SharedSQLiteStatement

    init {
        // nullif turns a dbKey of 0 into NULL so that the database assigns the key. A new
        // FilterUnit with dbKey 0 is inserted and returns its generated key. A nonzero dbKey that
        // already exists is ignored and returns -1.
        this.__insertAdapterOfFilterUnit = object : EntityInsertionAdapter<FilterUnit>(__db) {
            protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `unit_filter` (`dbKey`,`id`,`userId`,`name`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: FilterUnit) {
                statement.bindLong(1, entity.dbKey.toLong())
                statement.bindString(2, entity.id)
                statement.bindString(3, entity.userId)
                statement.bindString(4, entity.name)
            }
        }
        // Matches on dbKey alone, so the id, userId and name of the passed entity are not checked.
        this.__deleteAdapterOfFilterUnit = object : EntityDeletionOrUpdateAdapter<FilterUnit>(__db) {
            protected override fun createQuery(): String = "DELETE FROM `unit_filter` WHERE `dbKey` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: FilterUnit) {
                statement.bindLong(1, entity.dbKey.toLong())
            }
        }
        // dbKey is bound both as the new value and in WHERE, so the key itself never changes while
        // every other column is overwritten.
        this.__updateAdapterOfFilterUnit = object : EntityDeletionOrUpdateAdapter<FilterUnit>(__db) {
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `unit_filter` SET `dbKey` = ?,`id` = ?,`userId` = ?,`name` = ? WHERE `dbKey` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: FilterUnit) {
                statement.bindLong(1, entity.dbKey.toLong())
                statement.bindString(2, entity.id)
                statement.bindString(3, entity.userId)
                statement.bindString(4, entity.name)
                statement.bindLong(5, entity.dbKey.toLong())
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM unit_filter"
                return _query
            }
        }
        // Removes all of one user's rows in a single statement and leaves other users' rows in
        // place.
        this.__preparedStmtOfDeleteByUserId = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM unit_filter WHERE userId = ?"
                return _query
            }
        }
    }

    /**
     * Returns the given or generated dbKey, or -1 when the insert was ignored.
     */
    public override fun insert(unit: FilterUnit): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertAdapterOfFilterUnit.insertAndReturnId(unit)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    public override fun deleteAll(unit: ArrayList<FilterUnit>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deleteAdapterOfFilterUnit.handleMultiple(unit)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override suspend fun deleteByUserId(userId: String) {
        // Runs on Room's transaction executor. The shared statement is acquired, bound to userId
        // and executed, then released in finally so that it can be reused after a failure.
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByUserId.acquire()
                _stmt.bindString(1, userId)
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteByUserId.release(_stmt)
                }
            }
        },
        )
    }

    /**
     * Returns 1 when a row with the entity's dbKey exists, otherwise 0.
     */
    public override fun update(unit: FilterUnit): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _total: Int = __updateAdapterOfFilterUnit.handle(unit)
            __db.setTransactionSuccessful()
            return _total
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Sums the per-entity counts inside one transaction; a constraint failure on any entity rolls
     * all of them back.
     */
    public override fun updateAll(unit: ArrayList<FilterUnit>): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _total: Int = __updateAdapterOfFilterUnit.handleMultiple(unit)
            __db.setTransactionSuccessful()
            return _total
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * deleteByUserId and insertAllReturningIds share one transaction here. For example, if the
     * insert throws, the rollback restores the user's old rows.
     */
    public override suspend fun saveAll(userId: String, items: List<FilterUnit>?): Unit =
            __db.withTransaction { super.saveAll(userId, items) }

    /**
     * Returns one key per item in input order, with -1 for each ignored item.
     */
    public override fun insertAllReturningIds(items: List<FilterUnit>): List<Long> {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: List<Long> = __insertAdapterOfFilterUnit.insertAndReturnIdsList(items)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }
}
