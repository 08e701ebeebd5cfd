/*
 * Uploads a file as an attachment of one announcement through the repository and returns the text
 * of the reply. Repository failures pass through unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.announcement

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AnnouncementRepository
import java.io.File

class UploadAnnouncementAttachmentUseCase(private val repository: AnnouncementRepository) :
    UseCase<String, UploadAnnouncementAttachmentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, String> =
        when (val result = repository.uploadAttachment(params.file, params.announcementId)) {
            is Either.Left -> result
            // A missing or blank body counts as a server error
            is Either.Right -> result.value?.takeIf { it.isNotBlank() }?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    /**
     * Both values go to the repository as given; the file is not checked here.
     */
    data class Params(val file: File, val announcementId: String)
}
