package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateAttendeesAttendee
import com.torrinex.mykindergartenemployee.model.domain.Calendar
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventDetails
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventGrossDetails
import com.torrinex.mykindergartenemployee.model.domain.UploadSasUrl
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventDeleteData
import java.io.File

/**
 * Every call reports failure as Left. Writes that have nothing to return give UseCase.None on
 * success.
 */
interface CalendarRepository {

    fun getEventDetails(calendarId: String, eventId: String, childId: String?): Either<Failure, CalendarEventDetails?>
    fun getEventsForDay(calendarId: String, date: String): Either<Failure, List<CalendarEventGrossDetails>?>
    /**
     * deleteRecurring uses CalendarEventChangeType to pick which occurrences of a recurring event
     * are affected.
     */
    fun deleteEvent(event: CalendarEventDeleteData, deleteRecurring: CalendarEventChangeType, isProgress: Boolean): Either<Failure, UseCase.None>
    fun createEvent(createCalendarEvent: CalendarEventData): Either<Failure, UseCase.None>

    /**
     * version is passed alongside the event, so the caller must supply the version it last read.
     */
    fun updateEvent(calendarId: String, updateCalendarEvent: CalendarEventData, eventId: String, version: String): Either<Failure, UseCase.None>
    fun addEventsToCalendar(comment: String, eventIds: List<String>): Either<Failure, UseCase.None>

    fun updateEventAttendees(calendarId: String, eventId: String, attendees: List<ApiUpdateAttendeesAttendee>): Either<Failure, UseCase.None>

    fun getCalendar(calendarId: String): Either<Failure, Calendar>
    /**
     * The add, remove and update children calls each take the full list of child ids for one
     * event.
     */
    fun addChildrenToEvent(eventId: String, childIds: List<String>): Either<Failure, UseCase.None>
    fun removeChildrenFromEvent(eventId: String, childIds: List<String>): Either<Failure, UseCase.None>
    fun updateChildrenOnEvent(eventId: String, childIds: List<String>): Either<Failure, UseCase.None>
    fun setCalendarVisibility(calendarId: String, recipientType: String, isVisible: Boolean): Either<Failure, UseCase.None>

    /**
     * A successful upload can still return null in place of an UploadSasUrl.
     */
    fun uploadAttachment(file: File, blobName: String): Either<Failure, UploadSasUrl?>
}
