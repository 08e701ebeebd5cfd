/*
 * Callbacks for toggling a calendar date's selection and for clicks on a date.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import java.time.LocalDate

interface CalendarDayViewListener {
    fun onDateSelectionChanged(date: LocalDate, selected: Boolean)
    fun onDateClicked(date: LocalDate)
}
