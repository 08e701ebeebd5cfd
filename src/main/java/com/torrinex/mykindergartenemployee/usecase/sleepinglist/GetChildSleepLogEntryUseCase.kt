/*
 * Loads the full information of one sleep log entry of a child from SleepingListRepository. A
 * repository Left is returned unchanged. A Right whose value is null becomes Failure.ServerError,
 * so a success always carries an entry.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntryFullInfo
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class GetChildSleepLogEntryUseCase(
    private val repository: SleepingListRepository
) : UseCase<SleepLogEntryFullInfo, GetChildSleepLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, SleepLogEntryFullInfo> {
        return when (val intermediate = repository.getChildSleepLogEntry(params.childId, params.sleepLogEntryId)) {
            is Either.Left -> intermediate
            is Either.Right -> intermediate.value?.let {
                // Re-wrapping the value that passed the null check gives a Right of the non-null
                // SleepLogEntryFullInfo type.
                Either.Right(it)
            } ?: Either.Left(Failure.ServerError)
        }
    }

    data class Params(val childId: String, val sleepLogEntryId: String)
}
