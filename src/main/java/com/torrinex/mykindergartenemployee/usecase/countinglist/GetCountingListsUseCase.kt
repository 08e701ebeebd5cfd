/*
 * Lists counting lists, optionally restricted by filter units, returning the repository's Either
 * directly with no null handling or mapping here.
 */
package com.torrinex.mykindergartenemployee.usecase.countinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CountingList
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.CountingListRepository

class GetCountingListsUseCase(
    private val countingListRepository: CountingListRepository,
) : UseCase<List<CountingList>, GetCountingListsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<CountingList>> =
        countingListRepository.getCountingLists(params.filterUnits)

    /**
     * filterUnits may be null and is passed to the repository unchanged, so what a null filter
     * selects is decided by the repository.
     */
    data class Params(val filterUnits: List<FilterUnit>?)
}
