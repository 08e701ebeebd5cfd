package com.torrinex.mykindergartenemployee.databinding

import com.kizitonwose.calendarview.model.CalendarMonth
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewListener
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewModel

/**
 * Listens for month scrolls and moves the active date when the visible range no longer
 * contains it.
 */
class DayScrollListener(private val item: CalendarItem, model: CalendarDayViewModel) : Function1<CalendarMonth, Unit> {
    private val model: CalendarDayViewListener = model
    override fun invoke(month: CalendarMonth) {
        // Bounds are taken from the first and last week rows
        val firstDayInVisibleRange = month.weekDays.firstOrNull()?.firstOrNull() ?: return
        val lastDayInVisibleRange = month.weekDays.lastOrNull()?.lastOrNull() ?: return

        // Bounds are inclusive, so an active date on either edge day stays unchanged.
        if (item.activeDate < firstDayInVisibleRange.date || item.activeDate > lastDayInVisibleRange.date) {
            model.onDateClicked(firstDayInVisibleRange.date)
        }
    }
}
