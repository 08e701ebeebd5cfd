/*
 * A Room DAO for AttendanceChild that reads children and units and syncs the stored children to a
 * given list.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit

@Dao
interface UnitChildDao : BaseDao<AttendanceChild> {
    @Query("SELECT * FROM child")
    fun observeAll(): LiveData<List<AttendanceChild>>

    @Query("SELECT * FROM child")
    suspend fun getAllChildren(): List<AttendanceChild>

    @Query("SELECT * FROM unit")
    suspend fun getAllUnits(): List<AttendanceUnit>

    @Query("DELETE FROM child")
    suspend fun deleteAll()

    /**
     * The unit query runs again for each child inside the filter. An empty list, or one that
     * matches no stored unit, deletes every stored child.
     */
    @Transaction
    suspend fun saveAll(list: List<AttendanceChild>) {
        // keep only children whose unit is stored in the database
        val children = list.filter { child -> getAllUnits().any { child.groupId == it.id }}
        insertOrUpdateAll(children)
        // delete stored children that are not in the saved list
        val childrenToDelete = getAllChildren().filterTo(ArrayList()) { childInDb ->
            children.none { childInDb.id == it.id }
        }
        // An ArrayList is passed, so this calls the list-taking deleteAll rather than the
        // no-argument one that clears the table.
        deleteAll(childrenToDelete)
    }
}
