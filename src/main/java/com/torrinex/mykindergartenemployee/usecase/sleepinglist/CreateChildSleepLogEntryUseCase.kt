/*
 * Creates a sleep log entry for one child through SleepingListRepository and returns the id the
 * repository reports for it. A repository Left passes through unchanged, and a Right is accepted
 * only when it carries a usable id. Callers therefore get either a Failure or a non-blank id
 * string.
 */
package com.torrinex.mykindergartenemployee.usecase.sleepinglist

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry
import com.torrinex.mykindergartenemployee.repository.SleepingListRepository

class CreateChildSleepLogEntryUseCase(
    private val repository: SleepingListRepository
) : UseCase<String, CreateChildSleepLogEntryUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, String> {
        return when (val intermediate = repository.createChildSleepLogEntry(params.childId, params.sleepLogEntry)) {
            is Either.Left -> intermediate
            // A missing or blank id of the created entry counts as a server error
            is Either.Right -> intermediate.value?.let {
                // For example, an id of "  " fails isNotBlank and becomes ServerError, while "a1"
                // is wrapped in a new Right.
                if (it.isNotBlank()) Either.Right(it)
                else Either.Left(Failure.ServerError)
            } ?: Either.Left(Failure.ServerError)
        }
    }

    data class Params(val childId: String, val sleepLogEntry: BaseSleepLogEntry)
}
