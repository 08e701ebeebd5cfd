/*
 * Implements UnitAccessDao over a RoomDatabase with prebuilt insert, delete and update adapters
 * plus a shared delete-by-user statement. Each blocking method runs in its own transaction. Rows
 * are keyed by the integer dbKey. The insert and update binders both store accessType as its enum
 * name through accessTypeToString. saveAll wraps UnitAccessDao's default delete-then-insert in one
 * suspending transaction.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.torrinex.mykindergartenemployee.model.domain.UnitAccess
import com.torrinex.mykindergartenemployee.model.type.AccessType
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class UnitAccessDao_Impl(
  __db: RoomDatabase,
) : UnitAccessDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfUnitAccess: EntityInsertionAdapter<UnitAccess>

  private val __deletionAdapterOfUnitAccess: EntityDeletionOrUpdateAdapter<UnitAccess>

  private val __deletionOrUpdateAdapterOfUnitAccess: EntityDeletionOrUpdateAdapter<UnitAccess>

  private val __preparedStmtOfDeleteByUserId: SharedSQLiteStatement

  init {
    this.__db = __db
    // nullif(?, 0) binds a dbKey of 0 as NULL, while any other value, such as 7, is inserted as
    // given. OR IGNORE skips rows that break a constraint.
    this.__insertionAdapterOfUnitAccess = object : EntityInsertionAdapter<UnitAccess>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `unit_access` (`dbKey`,`unitId`,`userId`,`accessType`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: UnitAccess) {
        statement.bindLong(1, entity.dbKey.toLong())
        statement.bindString(2, entity.unitId)
        statement.bindString(3, entity.userId)
        // Enum values are stored as their names, so FULL becomes "FULL".
        val _tmp: String = accessTypeToString(entity.accessType)
        statement.bindString(4, _tmp)
      }
    }
    this.__deletionAdapterOfUnitAccess = object : EntityDeletionOrUpdateAdapter<UnitAccess>(__db) {
      // Only dbKey selects the row, and the entity's other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `unit_access` WHERE `dbKey` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: UnitAccess) {
        statement.bindLong(1, entity.dbKey.toLong())
      }
    }
    this.__deletionOrUpdateAdapterOfUnitAccess = object : EntityDeletionOrUpdateAdapter<UnitAccess>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `unit_access` SET `dbKey` = ?,`unitId` = ?,`userId` = ?,`accessType` = ? WHERE `dbKey` = ?"

      // dbKey is bound twice, as the new value at 1 and as the WHERE key at 5, so an update never
      // moves a row to another key.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UnitAccess) {
        statement.bindLong(1, entity.dbKey.toLong())
        statement.bindString(2, entity.unitId)
        statement.bindString(3, entity.userId)
        val _tmp: String = accessTypeToString(entity.accessType)
        statement.bindString(4, _tmp)
        statement.bindLong(5, entity.dbKey.toLong())
      }
    }
    this.__preparedStmtOfDeleteByUserId = object : SharedSQLiteStatement(__db) {
      // Matches userId exactly, including case.
      public override fun createQuery(): String = "DELETE FROM unit_access WHERE userId = ?"
    }
  }

  public override fun insert(access: UnitAccess): Long {
    // Room rejects this blocking call when the thread is inside a suspending withTransaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      val _result: Long = __insertionAdapterOfUnitAccess.insertAndReturnId(access)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertAllReturningIds(accessList: List<UnitAccess>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertionAdapterOfUnitAccess.insertAndReturnIdsList(accessList)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(access: UnitAccess): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns 0 when no stored row has this dbKey.
      val _total: Int = __deletionOrUpdateAdapterOfUnitAccess.handle(access)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateAll(accessList: ArrayList<UnitAccess>): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Sums the changed-row counts, so an empty list returns 0.
      val _total: Int = __deletionOrUpdateAdapterOfUnitAccess.handleMultiple(accessList)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAll(accessList: ArrayList<UnitAccess>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfUnitAccess.handleMultiple(accessList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Passing true selects Room's transaction executor. The shared statement is released in the
   * outer finally, even when the delete throws.
   */
  public override suspend fun deleteByUserId(userId: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByUserId.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, userId)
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
  })

  /**
   * Runs the interface's default delete-then-insert in one transaction, so a failed insert also
   * restores the deleted rows.
   */
  public override suspend fun saveAll(userId: String, accesses: List<UnitAccess>): Unit =
      __db.withTransaction { super.saveAll(userId, accesses) }

  /**
   * The else branch is reached only for an AccessType constant other than LIMITED or FULL. Saving
   * such a value throws IllegalArgumentException.
   */
  private fun accessTypeToString(_value: AccessType): String = when(_value) {
    AccessType.LIMITED -> "LIMITED"
    AccessType.FULL -> "FULL"
    else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
  }
}
