/*
 * Callbacks the calendar UI raises when an event is selected, an event edit is requested, or the
 * visible section changes; CalendarManagerImpl implements all three.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.listeners

import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType

interface CalendarListener {
    fun onEventSelected(calendarEvent: CalendarEvent)
    fun onEventEditRequested(calendarEvent: CalendarEvent)
    fun onSectionTypeChanged(calendarSectionType: CalendarSectionType)
}
