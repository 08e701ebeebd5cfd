/*
 * Moves a child to awaiting by giving its id and attendance id to the attendance repository, and
 * returns the repository's Either unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.attendance

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AttendanceRepository

class MoveChildToAwaitingUseCase(
    private val repository: AttendanceRepository
) : UseCase<UseCase.None, MoveChildToAwaitingUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.moveChildToAwaiting(params.childId, params.attendanceId)
    }

    /**
     * Both ids are required; neither has a default.
     */
    data class Params(val childId: String, val attendanceId: String)
}
