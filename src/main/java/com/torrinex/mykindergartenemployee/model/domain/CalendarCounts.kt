/*
 * Holds a count of calendar events; EMPTY is the zero-count instance.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class CalendarCounts(
    val events: Int
) {

    companion object {
        @JvmStatic
        val EMPTY: CalendarCounts = CalendarCounts(0)
    }
}
