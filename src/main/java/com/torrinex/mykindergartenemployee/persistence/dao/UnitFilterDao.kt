/*
 * Declares unit_filter queries; saveAll replaces one user's rows by deleting them all, then
 * inserting the given items, or none when items is null.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit

@Dao
interface UnitFilterDao : BaseDao<FilterUnit> {

    @Query("DELETE FROM unit_filter WHERE userId = :userId")
    suspend fun deleteByUserId(userId: String)

    @Transaction
    suspend fun saveAll(userId: String, items: List<FilterUnit>?) {
        deleteByUserId(userId)
        items?.let {
            insertAllReturningIds(items)
        }
    }
}
