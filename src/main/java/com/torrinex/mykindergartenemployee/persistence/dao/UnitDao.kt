package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit

@Dao
interface UnitDao : BaseDao<AttendanceUnit> {
    fun observeAll(): LiveData<List<AttendanceUnit>>

    suspend fun deleteAll()

    @Query("SELECT * FROM unit")
    suspend fun getAll(): List<AttendanceUnit>

    /**
     * Inserts or updates every given unit first, then prunes. An empty list deletes every stored
     * unit.
     */
    suspend fun saveAll(items: List<AttendanceUnit>) {
        insertOrUpdateAll(items)
        // Stored units that are not in the given list are removed
        deleteAll(getAll().filterTo(ArrayList<AttendanceUnit>()) { unit ->
            items.none { it.id == unit.id }
        })
    }
}
