/*
 * Wraps the repository's stream lookup as a use case: the URL from Params goes straight to
 * getFileInputStream, and its Either, a Failure or a stream that may be null, is returned
 * unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.aws

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AwsRepository
import java.io.InputStream

class GetAttachmentInputStreamUseCase(private val repository: AwsRepository) : UseCase<InputStream?, GetAttachmentInputStreamUseCase.Params>() {
    data class Params(val url: String)

    override suspend fun run(params: Params): Either<Failure, InputStream?> {
        return repository.getFileInputStream(params.url)
    }
}
