/*
 * Routes a click on a calendar day cell to one of three listener interfaces, chosen by an integer
 * type, and passes along the cell's date.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarDialogListener
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewListener
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewListener

class CalendarClickListener(private val listener: Any, val day: CalendarDay, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 0 reports a selection change with true and type 1 a month-view pick; any other
        // value is a dialog pick. The listener must implement the matching interface, or the cast
        // throws.
        when (type) {
            0 -> (listener as CalendarDayViewListener).onDateSelectionChanged(day.date, true)
            1 -> (listener as CalendarMonthViewListener).onDateSelected(day.date)
            else -> (listener as CalendarDialogListener).onDateSelected(day.date)
        }
    }
}
