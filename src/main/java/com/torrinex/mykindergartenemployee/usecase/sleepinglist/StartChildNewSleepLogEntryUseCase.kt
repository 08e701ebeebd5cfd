/*
 * Starts a new sleep log entry for one child by passing the child id to SleepingListRepository.
 * Its Either, a Failure or None, is returned without further checks.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class StartChildNewSleepLogEntryUseCase(
    private val repository: SleepingListRepository
) : UseCase<UseCase.None, StartChildNewSleepLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.startChildNewSleepLogEntry(params.childId)
    }

    data class Params(val childId: String)
}
