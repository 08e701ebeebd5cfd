/*
 * Room DAO for absence rows. Reads return AbsenceFullInfo joined with the child's name and
 * picture, and deletes work on all rows or on one child's rows.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo

@Dao
interface AbsenceDao : BaseDao<AbsenceFullInfo> {

    /**
     * The INNER JOIN leaves out any absence whose child row is missing. Results come newest
     * startDate first.
     */
    @Query("SELECT a.*, c.firstName as childFirstName, c.lastName as childLastName, c.profilePictureUrl as childProfilePictureUrl FROM absence a" +
                    " INNER JOIN child c ON c.id = a.childId" +
                    " WHERE a.childId = :childId ORDER BY a.startDate DESC")
    fun getPagedByChild(childId: String): DataSource.Factory<Int, AbsenceFullInfo>

    @Query("DELETE FROM absence")
    fun deleteAll()

    @Query("DELETE FROM absence WHERE childId = :childId")
    fun deleteForChild(childId: String)

    /**
     * Updates only the columns that Absence maps in the absence table, matched by primary key.
     * Returns the number of rows changed, which is 0 when nothing matches.
     */
    @Update(entity = Absence::class)
    fun updateAbsence(absence: Absence): Int
}
