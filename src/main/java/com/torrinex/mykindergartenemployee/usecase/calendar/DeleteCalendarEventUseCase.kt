/*
 * Deletes a calendar event by passing the delete data, the change type and the notification flag
 * to the repository in one call. The repository's Either is returned as it is, and a success value
 * may be null because nothing here maps it.
 */
package com.torrinex.mykindergartenemployee.usecase.calendar

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.repository.CalendarRepository
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventDeleteData

class DeleteCalendarEventUseCase(private val calendarRepository: CalendarRepository) : UseCase<None?, DeleteCalendarEventUseCase.Params>() {
    /**
     * Groups the three arguments that deleteCalendarEvent takes, and run passes them in this same
     * order.
     */
    data class Params(
        val calendarEventData: CalendarEventDeleteData,
        val changeType: CalendarEventChangeType,
        val sendNotifications: Boolean
    )

    override suspend fun run(params: Params): Either<Failure, None?> {
        return calendarRepository.deleteCalendarEvent(params.calendarEventData, params.changeType, params.sendNotifications)
    }
}
