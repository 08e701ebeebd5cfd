/*
 * Reports the month scrolled into view to the dialog listener whenever it differs from the active
 * date's month, so scrolling to the already active month sends nothing.
 */
package com.torrinex.mykindergartenemployee.databinding

import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.utils.yearMonth
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarDialogListener
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem

/**
 * item is fixed at construction, and setMonthDialogCalendarItem installs a new listener on each
 * call.
 */
class MonthDialogScrollListener(private val item: CalendarItem, model: CalendarMonthDialogViewModel) : Function1<CalendarMonth, Unit> {
    private val model: CalendarDialogListener = model
    override fun invoke(month: CalendarMonth) {
        val activeMonth = item.activeDate.yearMonth
        val visibleMonth = month.yearMonth

        if (activeMonth != visibleMonth) {
            model.onMonthSelected(visibleMonth)
        }
    }
}
