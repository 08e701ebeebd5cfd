/*
 * Fetches one page of a child's sleep log entries from SleepingListRepository and returns the
 * repository's Either unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class GetChildSleepLogEntriesUseCase(
    private val repository: SleepingListRepository
) : UseCase<List<SleepLogEntry>, GetChildSleepLogEntriesUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<SleepLogEntry>> {
        return repository.getChildSleepLogEntries(params.childId, params.skip, params.take)
    }

    /**
     * skip and take are passed on with no range check, so zero or negative values reach the
     * repository exactly as given.
     */
    data class Params(val childId: String, val skip: Int, val take: Int)
}
