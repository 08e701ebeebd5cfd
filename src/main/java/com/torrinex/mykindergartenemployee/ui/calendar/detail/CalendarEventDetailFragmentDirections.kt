/*
 * Builds the two navigation actions that leave the calendar event detail screen, each as a
 * NavDirections whose actionId picks the destination and whose arguments Bundle carries the
 * strings. The outer class has a private constructor, so callers use the companion factories. The
 * Bundle is built anew on every read of arguments.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class CalendarEventDetailFragmentDirections private constructor() {
    data class ActionOpenAttachedParticipantsList(val eventId: String, val date: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_open_attached_participants_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "event_id" key matches the key CalendarEventDetailFragmentArgs.fromBundle
                // reads, but this action sends a single "date" rather than a start and end date.
                result.putString("event_id", this.eventId)
                result.putString("date", this.date)
                return result
            }
    }

    data class ActionOpenEditCalendarEvent(
        val calendarEventId: String,
        val occurrenceStartDate: String,
        val occurrenceEndDate: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_open_edit_calendar_event

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id goes under "calendar_event_id", not "event_id", so the receiver must read
                // that key; the two date keys share their names with
                // CalendarEventDetailFragmentArgs.
                result.putString("calendar_event_id", this.calendarEventId)
                result.putString("occurrenceStartDate", this.occurrenceStartDate)
                result.putString("occurrenceEndDate", this.occurrenceEndDate)
                return result
            }
    }

    companion object {
        fun actionOpenAttachedParticipantsList(eventId: String, date: String): NavDirections =
            ActionOpenAttachedParticipantsList(eventId, date)

        /**
         * The eventId parameter is stored as calendarEventId on the action.
         */
        fun actionOpenEditCalendarEvent(eventId: String, occurrenceStartDate: String, occurrenceEndDate: String): NavDirections =
            ActionOpenEditCalendarEvent(eventId, occurrenceStartDate, occurrenceEndDate)
    }
}
