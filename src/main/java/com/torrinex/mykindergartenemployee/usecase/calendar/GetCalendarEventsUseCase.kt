/*
 * Loads the calendar events for one date, optionally filtered by units, wrapped in
 * CalendarItemsResponse. Like the counts use case it extends CancelableUseCase, but it maps a null
 * successful value to Left(Failure.ServerError) while passing repository failures through.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.CancelableUseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class GetCalendarEventsUseCase(private val repository: CalendarRepository) :
    CancelableUseCase<CalendarItemsResponse<CalendarEvent>, GetCalendarEventsUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, CalendarItemsResponse<CalendarEvent>> {
        return when (val either = repository.getCalendarEvents(params.date, params.filterUnits)) {
            is Either.Right -> either.value?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
            is Either.Left -> either
        }
    }

    /**
     * filterUnits may be null and is forwarded to the repository unchanged, with no default
     * applied here.
     */
    data class Params(
        val date: String,
        val filterUnits: List<FilterUnit>?
    )
}
