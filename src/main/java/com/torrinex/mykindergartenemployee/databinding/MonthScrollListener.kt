/*
 * Forwards every scrolled-in month to the view model, together with the first day of its first row
 * and the last day of its last row.
 */
package com.torrinex.mykindergartenemployee.databinding

import com.kizitonwose.calendarview.model.CalendarMonth
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewModel

class MonthScrollListener(private val listener: CalendarMonthViewModel) : Function1<CalendarMonth, Unit> {
    override fun invoke(month: CalendarMonth) {
        // first() and last() expect non-empty weekDays and rows, and throw on empty ones.
        val firstDayInVisibleRange = month.weekDays.first().first()
        val lastDayInVisibleRange = month.weekDays.last().last()

        listener.onVisibleRangeChanged(month.yearMonth, firstDayInVisibleRange, lastDayInVisibleRange)
    }
}
