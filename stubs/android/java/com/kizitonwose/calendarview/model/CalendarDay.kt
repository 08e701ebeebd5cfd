// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which is not served:
// one day cell of the calendar.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
