/*
 * Declares the attendance operations on one child. The child can be checked in and out or moved to
 * awaiting, its log entries can be read singly or a page at a time, and an entry's times can be
 * edited. A particular log entry is identified by attendanceId.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo

/**
 * Every call returns either a Failure or a result.
 */
interface AttendanceRepository {

    /**
     * The result is nullable, so a non-failure can still carry no entry.
     */
    fun getChildAttendanceLogEntry(
        childId: String,
        attendanceId: String
    ): Either<Failure, AttendanceLogEntryFullInfo?>

    fun moveChildToAwaiting(
        childId: String,
        attendanceId: String
    ): Either<Failure, UseCase.None>

    /**
     * Unlike the other calls that change state, check-in needs no attendanceId.
     */
    fun checkInChild(childId: String): Either<Failure, UseCase.None>

    fun checkOutChild(childId: String, attendanceId: String): Either<Failure, UseCase.None>

    /**
     * Returns a plain list, with no total count.
     */
    fun getChildAttendanceLogEntries(childId: String, page: Int, pageSize: Int): Either<Failure, List<AttendanceLogEntry>>

    /**
     * checkOutDateTime is nullable, so an entry can be saved with only a check-in time.
     */
    fun updateChildAttendanceLogEntry(
        childId: String,
        attendanceId: String,
        checkInDateTime: String,
        checkOutDateTime: String?
    ): Either<Failure, UseCase.None>
}
