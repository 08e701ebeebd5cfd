/*
 * Fetches the receiver list of one calendar event on a given date. A repository Left passes
 * straight through, and a Right whose value is null is mapped to Left(Failure.ServerError), so a
 * successful result always holds a list.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverList
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class GetCalendarEventParticipantsByIdUseCase(private val repository: CalendarRepository) :
    UseCase<CalendarEventReceiverList, GetCalendarEventParticipantsByIdUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, CalendarEventReceiverList> {
        return when (val either = repository.getCalendarEventParticipantsById(params.calendarEventId, params.date)) {
            is Either.Right -> either.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
            is Either.Left -> either
        }
    }

    /**
     * Both values are plain strings handed to the repository untouched.
     */
    data class Params(val calendarEventId: String, val date: String)
}
