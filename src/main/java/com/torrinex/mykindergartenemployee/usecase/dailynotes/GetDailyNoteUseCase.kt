/*
 * Fetches one daily note by id and removes the nullable case from the repository result. A Left is
 * returned as it is, and a present note becomes Right. A missing note is reported as
 * Failure.ServerError rather than as an empty success.
 */
package com.torrinex.mykindergartenemployee.usecase.dailynotes

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DailyNoteFullInfo
import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository

/**
 * Fetch daily note with specified id.
 */
class GetDailyNoteUseCase(private val dailyNotesRepository: DailyNotesRepository) : UseCase<DailyNoteFullInfo, GetDailyNoteUseCase.Params>() {
    /**
     * @param dailyNoteId unique id of required daily note.
     */
    data class Params(val dailyNoteId: String)

    override suspend fun run(params: Params): Either<Failure, DailyNoteFullInfo> =
        when (val result = dailyNotesRepository.getDailyNote(params.dailyNoteId)) {
            is Either.Left -> result
            is Either.Right -> result.value.let {
                // Only null is rejected here, and the note's own content is not checked.
                if (it != null) Either.Right(it)
                else Either.Left(Failure.ServerError)
            }
        }
}
