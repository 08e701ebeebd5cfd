/*
 * Publishes a calendar event by forwarding its id, version and notification flag to the
 * repository. The repository's Either is returned directly, with UseCase.None as the success
 * value.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.CalendarRepository

class PublishCalendarEventUseCase(private val repository: CalendarRepository) :
    UseCase<UseCase.None, PublishCalendarEventUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, UseCase.None> {
        return repository.publishCalendarEvent(params.calendarEventId, params.version, params.sendNotifications)
    }

    /**
     * sendNotifications is forwarded as given and does not affect anything in this class.
     */
    data class Params(
        val calendarEventId: String,
        val version: String,
        val sendNotifications: Boolean
    )
}
