// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which is not served:
// one page of the calendar, the week rows shown for a month.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
