/*
 * Room DAO for roles, with a case-insensitive delete by user and a transactional replacement of
 * one user's roles.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.torrinex.mykindergartenemployee.model.domain.Role

@Dao
interface RoleDao : BaseDao<Role> {

    @Query("DELETE FROM role WHERE userId = :userId COLLATE NOCASE")
    suspend fun deleteByUserId(userId: String)

    // Replaces the user's stored roles with the given ones
    @Transaction
    suspend fun saveAll(userId: String, items: List<Role>) {
        // The delete runs first, so the user's old rows cannot make the IGNORE inserts skip. Both
        // steps commit or roll back together.
        deleteByUserId(userId)
        insertAllReturningIds(items)
    }
}
