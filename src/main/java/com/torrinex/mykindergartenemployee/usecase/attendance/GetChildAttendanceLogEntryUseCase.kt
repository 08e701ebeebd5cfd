/*
 * Fetches the full details of one attendance entry for a child. A repository failure passes
 * through, and a success is rewrapped only when it carries a value.
 */
package com.torrinex.mykindergartenemployee.usecase.attendance

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo
import com.torrinex.mykindergartenemployee.repository.AttendanceRepository

class GetChildAttendanceLogEntryUseCase(
    private val repository: AttendanceRepository
) : UseCase<AttendanceLogEntryFullInfo, GetChildAttendanceLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, AttendanceLogEntryFullInfo> {
        // A successful but incomplete entry becomes ServerError.
        return when (val result = repository.getChildAttendanceLogEntry(params.childId, params.attendanceId)) {
            is Either.Left -> result
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }
    }

    /**
     * Both ids come from the caller, and nothing here checks that the entry belongs to the child.
     */
    data class Params(val childId: String, val attendanceId: String)
}
