/*
 * Reads the sleeping note of one child through SleepingListRepository and hands back its Either
 * unchanged. Unlike the entry and log lookups, this use case makes no null check, so the result is
 * exactly what the repository returns.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class GetChildSleepingNoteUseCase(
    private val repository: SleepingListRepository
) : UseCase<SleepingNote, GetChildSleepingNoteUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, SleepingNote> {
        return repository.getChildSleepingNote(params.childId)
    }

    data class Params(val childId: String)
}
