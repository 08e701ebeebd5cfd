/*
 * Creates a counting list from the selected children through the counting list repository and
 * yields the string the repository returns, or a failure.
 */
package com.torrinex.mykindergartenemployee.usecase.countinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.CountingListRepository
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild

class CreateCountingListUseCase(private val countingListRepository: CountingListRepository) :
    UseCase<String, CreateCountingListUseCase.Params>() {

    /**
     * Only a non-null, non-blank string counts as success; null, empty or whitespace-only values
     * become Failure.ServerError, while repository Lefts pass through unchanged.
     */
    override suspend fun run(params: Params): Either<Failure, String> =
        when (val result = countingListRepository.createCountingList(params.children)) {
            is Either.Left -> result
            is Either.Right ->
                result.value?.takeIf { it.isNotBlank() }?.let { Either.Right(it) }
                    ?: Either.Left(Failure.ServerError)
        }

    data class Params(val children: List<CountingListSelectChild>)
}
