/*
 * Callback contract for a month calendar: reports a selected date and the current month with its
 * first and last visible days.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import com.kizitonwose.calendarview.model.CalendarDay
import java.time.LocalDate
import java.time.YearMonth

interface CalendarMonthViewListener {
    fun onDateSelected(date: LocalDate)
    fun onVisibleRangeChanged(currentMonth: YearMonth, firstVisibleDay: CalendarDay, lastVisibleDay: CalendarDay)
}
