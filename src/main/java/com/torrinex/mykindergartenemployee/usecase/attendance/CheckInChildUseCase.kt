/*
 * Checks a child in by passing its id to the attendance repository and returns the repository's
 * Either unchanged, with None on success.
 */
package com.torrinex.mykindergartenemployee.usecase.attendance

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AttendanceRepository

class CheckInChildUseCase(
    private val repository: AttendanceRepository
) : UseCase<UseCase.None, CheckInChildUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        // No checks are made here, so an empty id reaches the repository as is.
        return repository.checkInChild(params.childId)
    }

    data class Params(val childId: String)
}
