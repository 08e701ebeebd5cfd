/*
 * Callback contract for reporting a picked day or a picked month.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import java.time.LocalDate
import java.time.YearMonth

interface CalendarDialogListener {
    fun onDateSelected(date: LocalDate)
    fun onMonthSelected(month: YearMonth)
}
