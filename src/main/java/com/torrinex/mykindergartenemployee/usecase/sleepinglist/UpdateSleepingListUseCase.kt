/*
 * Sends a list of child ids to the sleeping-list repository as one update and returns its Either
 * result without change; no work happens in this class beyond unpacking Params.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class UpdateSleepingListUseCase(
    private val sleepingListRepository: SleepingListRepository
) : UseCase<None, UpdateSleepingListUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return sleepingListRepository.updateSleepingList(params.childIds)
    }

    /**
     * The list's order and any duplicates reach the repository untouched.
     */
    data class Params(val childIds: List<String>)
}
