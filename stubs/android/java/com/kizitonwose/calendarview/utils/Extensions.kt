// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which is not served.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
