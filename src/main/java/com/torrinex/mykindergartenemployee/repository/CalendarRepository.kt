/*
 * Declares the calendar operations: creating, updating, publishing and deleting events, and
 * reading events, absences, attendances, daily notes and participants for a date. It also counts
 * items over a date range and uploads attachments. Dates are passed as strings, and the per-date
 * reads take an optional list of FilterUnit.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence
import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance
import com.torrinex.mykindergartenemployee.model.domain.CalendarCounts
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverList
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.IdVersionResponse
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventDeleteData
import java.io.File
import java.time.LocalDate

/**
 * Every call reports failure as Left. Writes that have nothing to return give UseCase.None on
 * success; reads give null when the response was incomplete.
 */
interface CalendarRepository {

    fun createCalendarEvent(data: CalendarEventData): Either<Failure, IdVersionResponse?>

    /**
     * Takes an id and a version, the same pair that createCalendarEvent and updateCalendarEvent
     * return in IdVersionResponse.
     */
    fun publishCalendarEvent(id: String, version: String, isPublished: Boolean): Either<Failure, UseCase.None>

    fun getCalendarEventParticipants(date: String): Either<Failure, CalendarEventReceiverList?>

    fun getCalendarAbsences(date: String, filterUnit: List<FilterUnit>?): Either<Failure, CalendarItemsResponse<CalendarAbsence>?>

    /**
     * Unlike the other reads, this result is non-null: a map keyed by LocalDate for the given
     * start and end dates.
     */
    fun getCalendarEventCounts(startDate: String, endDate: String, filterUnit: List<FilterUnit>?): Either<Failure, Map<LocalDate, CalendarCounts>>

    /**
     * changeType picks which occurrences of a recurring event are affected.
     */
    fun deleteCalendarEvent(data: CalendarEventDeleteData, changeType: CalendarEventChangeType, sendNotification: Boolean): Either<Failure, UseCase.None>

    /**
     * Takes a start and end date besides the event id, so the event is read for a date range.
     */
    fun getCalendarEventById(eventId: String, startDate: String, endDate: String): Either<Failure, CalendarEventFullInfo?>

    /**
     * The two dates are the original start and end of the occurrence being changed.
     */
    fun updateCalendarEvent(eventId: String, data: CalendarEventData, repeatUntil: String, repeatUntilTime: String): Either<Failure, IdVersionResponse?>

    fun getCalendarEvents(date: String, filterUnit: List<FilterUnit>?): Either<Failure, CalendarItemsResponse<CalendarEvent>?>

    fun getCalendarAttendances(date: String, filterUnit: List<FilterUnit>?): Either<Failure, CalendarItemsResponse<CalendarAttendance>?>

    fun getCalendarDailyNotes(date: String, filterUnit: List<FilterUnit>?): Either<Failure, CalendarItemsResponse<DailyNote>?>

    /**
     * Takes an event id besides the date, which is all that getCalendarEventParticipants takes.
     */
    fun getCalendarEventParticipantsById(eventId: String, date: String): Either<Failure, CalendarEventReceiverList?>

    /**
     * Sends a local File for the given event id; the success value is a nullable String.
     */
    fun uploadAttachment(file: File, eventId: String): Either<Failure, String?>
}
