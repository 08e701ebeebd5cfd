/*
 * Uploads a file for a diary post through the repository's uploadFile and returns the string it
 * yields. A failure passes through, and a null, empty or whitespace-only string becomes
 * Failure.ServerError, so a Right always holds non-blank text.
 */
package com.torrinex.mykindergartenemployee.usecase.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.DiaryRepository
import java.io.File

class UploadDiaryPostAttachmentUseCase(
    private val repository: DiaryRepository
) : UseCase<String?, UploadDiaryPostAttachmentUseCase.Params>() {

    /**
     * The repository takes the file first and the post id second, the reverse of the Params field
     * order. For example, Right("   ") fails takeIf and ends as Left(ServerError).
     */
    override suspend fun run(params: Params): Either<Failure, String?> =
        when (val result = repository.uploadFile(params.file, params.diaryPostId)) {
            is Either.Left -> result
            // A missing or blank body counts as a server error
            is Either.Right -> result.value?.takeIf { it.isNotBlank() }?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }

    data class Params(
        val diaryPostId: String,
        val file: File
    )
}
