/*
 * Declares unit operations: clearing, inserting and observing attendance units locally, saving
 * filter units under a key, and fetching the attendance unit list from the network.
 */
package com.torrinex.mykindergartenemployee.repository

import androidx.lifecycle.LiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.UnitList

interface UnitRepository {

    /**
     * Replaces the filter units stored under key; null stores none.
     */
    suspend fun updateUnitFilter(key: String, units: List<FilterUnit>?)

    suspend fun clearUnits()

    suspend fun insertUnits(units: List<AttendanceUnit>)

    fun getAttendanceUnits(): Either<Failure, UnitList?>

    /**
     * Returns LiveData for observing instead of a one-off list, unlike getAttendanceUnits, which
     * returns a single Either result.
     */
    fun getUnits(): LiveData<List<AttendanceUnit>>
}
