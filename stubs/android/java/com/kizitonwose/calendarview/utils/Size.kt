// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which is not served:
// the size of a day cell in pixels; Int.MIN_VALUE lets the calendar compute that side.
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
