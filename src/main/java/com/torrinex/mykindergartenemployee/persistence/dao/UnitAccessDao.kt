/*
 * A Room DAO for UnitAccess that adds a way to replace one user's access rows.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.torrinex.mykindergartenemployee.model.domain.UnitAccess

@Dao
interface UnitAccessDao: BaseDao<UnitAccess> {
    /**
     * Removes all of the user's rows, then inserts accesses, in one transaction.
     */
    @Transaction
    suspend fun saveAll(userId: String, accesses: List<UnitAccess>) {
        deleteByUserId(userId)
        insertAllReturningIds(accesses)
    }

    @Query("DELETE FROM unit_access WHERE userId = :userId")
    suspend fun deleteByUserId(userId: String)
}
