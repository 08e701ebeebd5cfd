/*
 * Declares save, delete and invitation operations on a calendar event. An invitation also carries
 * the id and body of the message being answered.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.helpers

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData

interface CalendarEventWorkManagerHelper {
    fun saveEvent(calendarEvent: CalendarEventData)
    fun deleteEvent(calendarEvent: CalendarEventData)
    fun sendInvitation(calendarEvent: CalendarEventData, responseToMessageId: String, responseToMessageBody: String)
}
