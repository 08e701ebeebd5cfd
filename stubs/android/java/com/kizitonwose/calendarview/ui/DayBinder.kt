// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which is not served:
// creates the container of a day view and binds a day to it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
