/*
 * Loads the sleep log from SleepingListRepository, optionally narrowed by the filter units in
 * Params. A repository Left passes through unchanged. A Right without a value becomes
 * Failure.ServerError, so a success always holds a SleepLog.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.SleepLog
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class GetSleepLogUseCase(
    private val repository: SleepingListRepository
) : UseCase<SleepLog, GetSleepLogUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, SleepLog> {
        // The filter list, null included, goes to the repository unchanged, and an empty list is
        // not turned into null here.
        return when (val intermediate = repository.getSleepLog(params.filterUnits)) {
            is Either.Left -> intermediate
            is Either.Right -> intermediate.value?.let {
                Either.Right(it)
            } ?: Either.Left(Failure.ServerError)
        }
    }

    /**
     * filterUnits may be null, which sends no group filter.
     */
    data class Params(val filterUnits: List<FilterUnit>?)
}
