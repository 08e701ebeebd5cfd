/*
 * Fetches the full record of one child by id. The when-expression returns a repository Left
 * unchanged and re-wraps a non-null Right value, so callers receive ChildFullInfo rather than a
 * nullable type.
 */
package com.torrinex.mykindergartenemployee.usecase.child

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ChildFullInfo
import com.torrinex.mykindergartenemployee.repository.ChildRepository

class GetChildUseCase constructor(private val repository: ChildRepository) : UseCase<ChildFullInfo, GetChildUseCase.Params>() {

    // A missing value is reported as a server error.
    override suspend fun run(params: Params): Either<Failure, ChildFullInfo> =
        when (val result = repository.getChild(params.childId)) {
            is Either.Left -> result
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * Holds only the child id, passed straight to getChild.
     */
    data class Params(val childId: String)
}
