package com.torrinex.mykindergartenemployee.usecase.dailynotes

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.DailyNoteData

/**
 * Update daily notes.
 */
class UpdateDailyNoteUseCase(private val dailyNotesRepository: DailyNotesRepository) : UseCase<UseCase.None, UpdateDailyNoteUseCase.Params>() {

    /**
     * @param id unique id of daily note that needs to be updated.
     * @param dailyNote Daily note update data
     */
    data class Params(
        val id: String,
        val dailyNote: DailyNoteData
    )

    /**
     * Returns the repository result unchanged. No check is made on id or note data here, so an
     * empty id reaches the repository as is.
     */
    override suspend fun run(params: Params): Either<Failure, None> =
        dailyNotesRepository.updateDailyNote(params.id, params.dailyNote)
}
