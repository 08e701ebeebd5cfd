/*
 * Uploads a file as an attachment to a calendar event and returns the repository's string result
 * only when it holds non-whitespace text, letting repository failures through as they are.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.CalendarRepository
import java.io.File

class UploadCalendarEventAttachmentUseCase(
    private val calendarRepository: CalendarRepository
) : UseCase<String, UploadCalendarEventAttachmentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, String> =
        when (val result = calendarRepository.uploadAttachment(params.file, params.calendarEventId)) {
            is Either.Left -> result
            is Either.Right -> {
                // A missing or blank response counts as a server error
                val value = result.value
                if (!value.isNullOrBlank()) Either.Right(value) else Either.Left(Failure.ServerError)
            }
        }

    /**
     * The File is handed over as is; nothing here checks that it exists or can be read.
     */
    data class Params(
        val calendarEventId: String,
        val file: File
    )
}
