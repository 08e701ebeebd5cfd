package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ItemPage

/**
 * Every call returns either an ApiFailure or a result.
 */
interface AttendanceRepository {

    fun getAttendance(
        childId: String,
        attendanceId: String
    ): Either<ApiFailure, Attendance>

    fun deleteAttendance(
        childId: String,
        attendanceId: String
    ): Either<ApiFailure, UseCase.None>

    fun getAttendanceByChild(childId: String): Either<ApiFailure, AttendanceInfo>

    fun updateAttendance(
        childId: String, attendanceId: String
    ): Either<ApiFailure, AttendanceInfo>

    fun getAttendancePage(
        childId: String,
        index: Int,
        items: Int
    ): Either<ApiFailure, ItemPage<Attendance>>

    /**
     * The date and times are plain strings. The Attendance result is nullable, so a non-failure
     * can still carry no attendance.
     */
    fun saveAttendance(
        childId: String,
        date: String,
        startTime: String,
        stopTime: String
    ): Either<ApiFailure, Attendance?>
}
