/*
 * Loads the attendance list of children from the repository. On success, the same list goes to
 * updateChildren before being returned. A Left is returned as is, and nothing is updated.
 */
package com.torrinex.mykindergartenemployee.usecase.child

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.repository.ChildRepository

class GetAttendanceChildrenUseCase constructor(private val repository: ChildRepository) : UseCase<List<AttendanceChild>, None>() {

    /**
     * The None parameter is unused, so calling loadAttendance directly behaves the same as running
     * the use case.
     */
    override suspend fun run(params: None): Either<Failure, List<AttendanceChild>> = loadAttendance()

    suspend fun loadAttendance(): Either<Failure, List<AttendanceChild>> {
        val result = repository.getAttendanceChildren()
        if (result is Either.Right)
            repository.updateChildren(result.value)
        return result
    }
}
