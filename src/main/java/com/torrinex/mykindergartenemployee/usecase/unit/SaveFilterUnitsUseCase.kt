/*
 * Hands a user's filter-unit selection to the repository and reports success as Right(None).
 */
package com.torrinex.mykindergartenemployee.usecase.unit

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.UnitRepository

class SaveFilterUnitsUseCase(private val unitRepository: UnitRepository) :
    UseCase<None, SaveFilterUnitsUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, None> {
        // The filter list may be null and is passed on as is; the result is Right once this call
        // returns, while an exception from it propagates to the caller.
        unitRepository.updateUnitFilter(params.userId, params.filterUnits)
        return Either.Right(None())
    }

    data class Params(val userId: String, val filterUnits: List<FilterUnit>?)
}
