/*
 * Fetches one counting list with its full details by id, so callers get either a failure or a
 * non-null counting list.
 */
package com.torrinex.mykindergartenemployee.usecase.countinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CountingListFullInfo
import com.torrinex.mykindergartenemployee.repository.CountingListRepository

class GetCountingListUseCase(private val countingListRepository: CountingListRepository) :
    UseCase<CountingListFullInfo, GetCountingListUseCase.Params>() {

    /**
     * Repository failures pass through unchanged; a successful reply with a null value becomes
     * Failure.ServerError.
     */
    override suspend fun run(params: Params): Either<Failure, CountingListFullInfo> =
        when (val result = countingListRepository.getCountingList(params.id)) {
            is Either.Left -> result
            is Either.Right ->
                result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * id names the counting list to load.
     */
    data class Params(val id: String)
}
