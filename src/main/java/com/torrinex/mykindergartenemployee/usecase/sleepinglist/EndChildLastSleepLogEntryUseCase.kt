/*
 * Ends the latest sleep log entry of one child by calling SleepingListRepository with only the
 * child id. The repository's result, a Failure or None, is returned as it is, with no checks added
 * here.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class EndChildLastSleepLogEntryUseCase(
    private val repository: SleepingListRepository
) : UseCase<UseCase.None, EndChildLastSleepLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.endChildLastSleepLogEntry(params.childId)
    }

    data class Params(val childId: String)
}
