/*
 * Wraps one event's data as a list item that is compared by value.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData

data class ContentDateItem(
    val calendarEvent: CalendarEventData
)
