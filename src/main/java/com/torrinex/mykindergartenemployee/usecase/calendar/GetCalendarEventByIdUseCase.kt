/*
 * Fetches the full details of one calendar event occurrence by passing the event id and the
 * occurrence start and end strings from Params to the repository. A repository failure is returned
 * unchanged, and a successful but null result becomes a server error, so success always carries a
 * non-null event.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class GetCalendarEventByIdUseCase(private val repository: CalendarRepository) :
    UseCase<CalendarEventFullInfo, GetCalendarEventByIdUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, CalendarEventFullInfo> {
        return when (val either = repository.getCalendarEventById(
            params.calendarEventId,
            params.occurrenceStartDate,
            params.occurrenceEndDate
        )) {
            is Either.Right -> either.value?.let {
                // A Right holding null skips this block and falls to the elvis branch, giving
                // Left(Failure.ServerError).
                Either.Right(it)
            } ?: Either.Left(Failure.ServerError)
            is Either.Left -> either
        }
    }

    data class Params(
        val calendarEventId: String,
        val occurrenceStartDate: String,
        val occurrenceEndDate: String
    )
}
