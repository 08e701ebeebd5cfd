// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which is not served:
// which month a day cell belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
