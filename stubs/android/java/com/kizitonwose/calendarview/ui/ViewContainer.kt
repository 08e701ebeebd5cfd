// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which is not served:
// holds the views of one day cell.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
