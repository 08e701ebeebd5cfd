/*
 * Matches a list item by calendar event id, for use with removeAll on failed items.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData

class CalendarEventIdMatcher(private val eventId: String) : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean = (item is CalendarEventData && item.id == eventId)
}
