/*
 * Declares the queries for the unit table: a LiveData view of all units, a one-time read, a full
 * delete, and a default saveAll that makes the stored units match a given list.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit

@Dao
interface UnitDao : BaseDao<AttendanceUnit> {
    @Query("SELECT * FROM unit")
    fun observeAll(): LiveData<List<AttendanceUnit>>

    @Query("DELETE FROM unit")
    suspend fun deleteAll()

    @Query("SELECT * FROM unit")
    suspend fun getAll(): List<AttendanceUnit>

    /**
     * For example, if A, B and C are stored and the items are A and D, then A and D remain stored,
     * and an empty list deletes every unit.
     */
    suspend fun saveAll(items: List<AttendanceUnit>) {
        insertOrUpdateAll(items)
        // Stored units that are not in the given list are removed
        deleteAll(getAll().filterTo(ArrayList<AttendanceUnit>()) { unit ->
            items.none { it.id == unit.id }
        })
    }
}
