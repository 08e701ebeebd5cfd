/*
 * Loads the sleeping list from SleepingListRepository. It needs no input, so run takes
 * UseCase.None and forwards to a private helper.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.SleepingList
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class GetSleepingListUseCase(private val repository: SleepingListRepository) : UseCase<SleepingList, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, SleepingList> = getSleepingList()

    private suspend fun getSleepingList(): Either<Failure, SleepingList> {
        // A repository Left is returned as it is, while a Right with a null value is reported as
        // Failure.ServerError instead of as an empty success.
        return when (val intermediate = repository.getSleepingList()) {
            is Either.Left -> intermediate
            is Either.Right -> intermediate.value?.let {
                Either.Right(it)
            } ?: Either.Left(Failure.ServerError)
        }
    }

}
