/*
 * Fetches health information for one child by id. A Right with a nullable value becomes a Right
 * with a non-null ChildHealthInformation, and a Left from the repository passes through unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.child

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ChildHealthInformation
import com.torrinex.mykindergartenemployee.repository.ChildRepository

class GetChildHealthInformationUseCase constructor(private val repository: ChildRepository) : UseCase<ChildHealthInformation, GetChildHealthInformationUseCase.Params>() {

    // A missing value is reported as a server error.
    override suspend fun run(params: Params): Either<Failure, ChildHealthInformation> =
        when (val result = repository.getChildHealthInformation(params.childId)) {
            is Either.Left -> result
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * The child id is forwarded as given; no check for blank ids is made here.
     */
    data class Params(val childId: String)
}
