/*
 * Updates the check-in and check-out times of one attendance entry through the repository and
 * returns its Either unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.attendance

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AttendanceRepository

class UpdateChildAttendanceLogEntryUseCase(
    private val repository: AttendanceRepository
) : UseCase<UseCase.None, UpdateChildAttendanceLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.updateChildAttendanceLogEntry(
            params.childId,
            params.attendanceId,
            params.checkInDateTime,
            params.checkOutDateTime
        )
    }

    /**
     * The times are strings passed on without parsing; a null checkOutDateTime reaches the
     * repository as null.
     */
    data class Params(
        val childId: String,
        val attendanceId: String,
        val checkInDateTime: String,
        val checkOutDateTime: String?
    )
}
