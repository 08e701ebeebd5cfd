/*
 * Deletes one sleep log entry of a child by passing both ids to SleepingListRepository. The
 * repository's Either is returned unchanged, so any Failure, and the None on success, come
 * straight from it.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class DeleteChildSleepLogEntryUseCase(
    private val repository: SleepingListRepository
) : UseCase<UseCase.None, DeleteChildSleepLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.deleteChildSleepLogEntry(params.childId, params.sleepLogEntryId)
    }

    data class Params(val childId: String, val sleepLogEntryId: String)
}
