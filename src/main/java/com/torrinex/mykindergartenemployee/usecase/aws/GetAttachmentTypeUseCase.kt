/*
 * Turns the content type the repository reports for a URL into an AttachmentType. A repository
 * Left is passed through as it is, while a Right has its value mapped through
 * AttachmentType.fromValue, and the result type allows null.
 */
package com.torrinex.mykindergartenemployee.usecase.aws

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.functional.Either.Left
import com.torrinex.mykindergartenemployee.core.functional.Either.Right
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.repository.AwsRepository

class GetAttachmentTypeUseCase(private val repository: AwsRepository) : UseCase<AttachmentType?, GetAttachmentTypeUseCase.Params>() {
    data class Params(val url: String)

    override suspend fun run(params: Params): Either<Failure, AttachmentType?> {
        val either = repository.getContentType(params.url)
        /**
         * The when covers both Either cases, so it needs no else branch. The Left branch returns
         * the same object, which keeps the repository's Failure for the caller.
         */
        return when (either) {
            is Left -> either
            is Right -> Right(AttachmentType.fromValue(either.value))
        }
    }
}
