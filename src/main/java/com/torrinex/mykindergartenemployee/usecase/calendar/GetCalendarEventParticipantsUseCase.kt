/*
 * Fetches the calendar event receiver list for a date alone, with no event id. Repository failures
 * are returned unchanged, and a successful response with a null value becomes
 * Left(Failure.ServerError).
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverList
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class GetCalendarEventParticipantsUseCase(private val repository: CalendarRepository) :
    UseCase<CalendarEventReceiverList, GetCalendarEventParticipantsUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, CalendarEventReceiverList> {
        // Uses the same null-to-ServerError mapping as the by-id variant, but the repository is
        // keyed only by date.
        return when (val either = repository.getCalendarEventParticipants(params.date)) {
            is Either.Right -> either.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
            is Either.Left -> either
        }
    }

    data class Params(val date: String)
}
