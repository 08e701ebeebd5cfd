/*
 * Implements RoleDao over a RoomDatabase. The constructor builds one insert adapter, one delete
 * adapter, one update adapter and a shared delete-by-user statement, and each method runs one of
 * them. Each blocking method opens its own transaction and marks it successful only after the
 * adapter returns. It always ends the transaction in finally, so a thrown error rolls the work
 * back. deleteByUserId runs through Room's coroutine executor, and saveAll wraps RoleDao's default
 * saveAll in one suspending transaction.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.torrinex.mykindergartenemployee.model.domain.Role
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class RoleDao_Impl(
  __db: RoomDatabase,
) : RoleDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRole: EntityInsertionAdapter<Role>

  private val __deletionAdapterOfRole: EntityDeletionOrUpdateAdapter<Role>

  private val __deletionOrUpdateAdapterOfRole: EntityDeletionOrUpdateAdapter<Role>

  private val __preparedStmtOfDeleteByUserId: SharedSQLiteStatement

  init {
    this.__db = __db
    // INSERT OR IGNORE skips a role that breaks a constraint, such as a clashing key, instead of
    // throwing.
    this.__insertionAdapterOfRole = object : EntityInsertionAdapter<Role>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `role` (`id`,`userId`,`jobTitle`,`organizationId`,`organizationName`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Role) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.userId)
        statement.bindString(3, entity.jobTitle)
        statement.bindString(4, entity.organizationId)
        statement.bindString(5, entity.organizationName)
      }
    }
    this.__deletionAdapterOfRole = object : EntityDeletionOrUpdateAdapter<Role>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `role` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Role) {
        statement.bindString(1, entity.id)
      }
    }
    // Parameters 1-5 set the new values and parameter 6 selects the row. Both carry entity.id, so
    // an update never changes a role's key. OR ABORT makes a constraint failure throw.
    this.__deletionOrUpdateAdapterOfRole = object : EntityDeletionOrUpdateAdapter<Role>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `role` SET `id` = ?,`userId` = ?,`jobTitle` = ?,`organizationId` = ?,`organizationName` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Role) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.userId)
        statement.bindString(3, entity.jobTitle)
        statement.bindString(4, entity.organizationId)
        statement.bindString(5, entity.organizationName)
        statement.bindString(6, entity.id)
      }
    }
    this.__preparedStmtOfDeleteByUserId = object : SharedSQLiteStatement(__db) {
      // COLLATE NOCASE ignores ASCII case, so userId "ab" also deletes rows stored as "AB".
      public override fun createQuery(): String = "DELETE FROM role WHERE userId = ? COLLATE NOCASE"
    }
  }

  public override fun insert(role: Role): Long {
    // Room rejects this blocking call when the thread is inside a suspending withTransaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      val _result: Long = __insertionAdapterOfRole.insertAndReturnId(role)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertAllReturningIds(roles: List<Role>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The ids follow the order of roles, with -1 for each skipped role.
      val _result: List<Long> = __insertionAdapterOfRole.insertAndReturnIdsList(roles)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(role: Role): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns the number of changed rows, which is 0 when no stored role has this id.
      val _total: Int = __deletionOrUpdateAdapterOfRole.handle(role)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateAll(roles: ArrayList<Role>): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Sums the changed-row counts, so an empty list returns 0.
      val _total: Int = __deletionOrUpdateAdapterOfRole.handleMultiple(roles)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAll(roles: ArrayList<Role>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfRole.handleMultiple(roles)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Passing true selects Room's transaction executor. The shared statement is acquired for this
   * call and released in the outer finally, even when the delete throws.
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
   * withTransaction runs the interface's default saveAll as one transaction, so all of its calls
   * commit or roll back together.
   */
  public override suspend fun saveAll(userId: String, roles: List<Role>): Unit =
      __db.withTransaction { super.saveAll(userId, roles) }
}
