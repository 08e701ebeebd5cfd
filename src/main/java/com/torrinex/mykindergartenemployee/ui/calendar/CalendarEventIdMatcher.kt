package com.torrinex.mykindergartenemployee.ui.calendar

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData

/**
 * Predicate for removeAll; every event whose id equals eventId is removed.
 */
class CalendarEventIdMatcher(private val eventId: String) : (CalendarEventData) -> Boolean {
    override fun invoke(item: CalendarEventData): Boolean = (item.id == eventId)
}
