/*
 * Updates an existing calendar event through the calendar repository and narrows its nullable
 * success value to a non-null IdVersionResponse. Callers pass a Params holding the event id, the
 * new event data and the event's original start and end date strings, and run forwards all four in
 * that order.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.repository.CalendarRepository
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData

class UpdateCalendarEventUseCase(
    private val calendarRepository: CalendarRepository
) : UseCase<IdVersionResponse, UpdateCalendarEventUseCase.Params>() {

    /**
     * The when binds the repository result so the Right branch can read its nullable value, while
     * a Left reaches the caller unchanged.
     */
    override suspend fun run(params: Params): Either<Failure, IdVersionResponse> =
        when (
            val result = calendarRepository
                .updateCalendarEvent(
                    params.calendarEventId,
                    params.calendarEvent,
                    params.originalStartDate,
                    params.originalEndDate
                )
        ) {
            is Either.Left -> result
            is Either.Right -> {
                // A missing response body counts as a server error
                val value = result.value
                if (value != null) Either.Right(value) else Either.Left(Failure.ServerError)
            }
        }

    /**
     * originalStartDate and originalEndDate are plain strings passed through without parsing or
     * checks, separate from the dates inside calendarEvent.
     */
    data class Params(
        val calendarEventId: String,
        val calendarEvent: CalendarEventData,
        val originalStartDate: String,
        val originalEndDate: String
    )
}
