/*
 * Creates a daily note through the repository and narrows the reply to a usable id. Repository
 * failures pass through unchanged, and only a non-blank id reaches the Right side.
 */
package com.torrinex.mykindergartenemployee.usecase.dailynotes

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DailyNoteData

/**
 * Creates a new daily note.
 */
class CreateDailyNoteUseCase(private val dailyNotesRepository: DailyNotesRepository) : UseCase<String, CreateDailyNoteUseCase.Params>() {
    /**
     * @param dailyNote Daily note data
     */
    data class Params(val dailyNote: DailyNoteData)

    override suspend fun run(params: Params): Either<Failure, String> =
        when (val result = dailyNotesRepository.createDailyNote(params.dailyNote)) {
            is Either.Left -> result
            is Either.Right -> result.value.let {
                // A Right holding null, empty or whitespace-only text such as "  " is reported as
                // Failure.ServerError, since it names no note.
                if (it.isNullOrBlank()) Either.Left(Failure.ServerError)
                else Either.Right(it)
            }
        }
}
