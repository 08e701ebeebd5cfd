/*
 * Loads the children that can be put on a counting list and takes no input; run just delegates to
 * loadAvailableChildren, which can also be called directly without passing UseCase.None.
 */
package com.torrinex.mykindergartenemployee.usecase.countinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CountingListAvailableList
import com.torrinex.mykindergartenemployee.repository.CountingListRepository

class GetCountingListAvailableChildrenUseCase(private val countingListRepository: CountingListRepository) :
    UseCase<CountingListAvailableList, UseCase.None>() {

    override suspend fun run(params: UseCase.None): Either<Failure, CountingListAvailableList> =
        loadAvailableChildren()

    /**
     * A repository Left is returned as is; a Right with a null value is turned into
     * Failure.ServerError.
     */
    suspend fun loadAvailableChildren(): Either<Failure, CountingListAvailableList> =
        when (val result = countingListRepository.getCountingListAvailableChildren()) {
            is Either.Left -> result
            is Either.Right ->
                result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }
}
