/*
 * Fetches a page of a child's attendance log from the repository, passing skip and take straight
 * through, and returns the list or the failure unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.attendance

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry
import com.torrinex.mykindergartenemployee.repository.AttendanceRepository

class GetChildAttendanceLogEntriesUseCase(
    private val repository: AttendanceRepository
) : UseCase<List<AttendanceLogEntry>, GetChildAttendanceLogEntriesUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<AttendanceLogEntry>> {
        return repository.getChildAttendanceLogEntries(params.childId, params.skip, params.take)
    }

    /**
     * skip and take are not checked here, so zero or negative values reach the repository as
     * given.
     */
    data class Params(val childId: String, val skip: Int, val take: Int)
}
