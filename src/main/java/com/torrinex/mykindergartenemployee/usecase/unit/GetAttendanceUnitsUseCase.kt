/*
 * Fetches attendance units from the repository, stores them back through it and returns them; run
 * simply delegates to loadAttendanceUnits, which callers may also invoke directly.
 */
package com.torrinex.mykindergartenemployee.usecase.unit

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AttendanceUnit
import com.torrinex.mykindergartenemployee.repository.UnitRepository

class GetAttendanceUnitsUseCase(private val unitRepository: UnitRepository) :
    UseCase<List<AttendanceUnit>, None>() {

    override suspend fun run(params: None) = this.loadAttendanceUnits()

    suspend fun loadAttendanceUnits(): Either<Failure, List<AttendanceUnit>> =
        when (val unitsResponse = unitRepository.getAttendanceUnits()) {
            is Either.Left -> unitsResponse
            is Either.Right -> {
                // A null value or null units turns a Right into Left(ServerError) and nothing is
                // stored; an empty list is not null, so it is still stored and returned.
                val units = unitsResponse.value?.units ?: return Either.Left(Failure.ServerError)
                unitRepository.insertUnits(units)
                Either.Right(units)
            }
        }
}
