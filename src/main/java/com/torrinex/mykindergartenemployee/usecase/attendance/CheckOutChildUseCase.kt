/*
 * Checks a child out by handing the child id and the attendance id to the attendance repository,
 * and returns its Either as is.
 */
package com.torrinex.mykindergartenemployee.usecase.attendance

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AttendanceRepository

class CheckOutChildUseCase(
    private val repository: AttendanceRepository
) : UseCase<UseCase.None, CheckOutChildUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.checkOutChild(params.childId, params.attendanceId)
    }

    /**
     * Both ids reach the repository in this order: child first, attendance second.
     */
    data class Params(val childId: String, val attendanceId: String)
}
