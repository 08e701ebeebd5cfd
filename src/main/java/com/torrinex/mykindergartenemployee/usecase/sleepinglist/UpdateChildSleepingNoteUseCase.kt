/*
 * Hands a child's sleeping note to the sleeping-list repository and returns the repository's
 * Either as is; success carries None, so callers get no updated data back.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class UpdateChildSleepingNoteUseCase(
    private val sleepingListRepository: SleepingListRepository
) : UseCase<None, UpdateChildSleepingNoteUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return sleepingListRepository.updateChildSleepingNote(params.childId, params.note)
    }

    /**
     * The note is not trimmed or checked here before it is forwarded.
     */
    data class Params(val childId: String, val note: String)
}
