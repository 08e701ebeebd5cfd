/*
 * Passes an edit of one child's sleep log entry straight to the sleeping-list repository and
 * returns its Either unchanged, so failures come only from the repository.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class UpdateChildSleepLogEntryUseCase(
    private val sleepingListRepository: SleepingListRepository
) : UseCase<None, UpdateChildSleepLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return sleepingListRepository.updateChildSleepLogEntry(params.childId, params.sleepLogEntryId, params.baseSleepLogEntry)
    }

    /**
     * Both ids and the new entry are forwarded as given; nothing here checks them for blank or
     * unknown values.
     */
    data class Params(val childId: String, val sleepLogEntryId: String, val baseSleepLogEntry: BaseSleepLogEntry)
}
