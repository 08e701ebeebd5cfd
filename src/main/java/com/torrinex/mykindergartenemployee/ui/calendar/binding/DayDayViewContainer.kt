/*
 * Holds the views of one day cell in the calendar's day view. They are looked up once through data
 * binding when the container is built.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kizitonwose.calendarview.ui.ViewContainer
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayDayBinding

class DayDayViewContainer(
  view: View
) : ViewContainer(view) {

  val dayText: TextView
  val weekDayText: TextView
  val itemBox: ConstraintLayout

  init {
    val binding = DataBindingUtil.bind<ItemCalendarDayDayBinding>(view)!!
    dayText = binding.dayText
    // weekDayText is wired to the binding's countText view. No view carries the property's own
    // name.
    weekDayText = binding.countText
    itemBox = binding.container
  }
}
