/*
 * Holds the four views of one day cell in the month calendar. Data binding looks them up once when
 * the container is created, so each later bind of a day reuses them.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kizitonwose.calendarview.ui.ViewContainer
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthDayBinding

class MonthDayViewContainer(
  view: View
) : ViewContainer(view) {

  val containerLayout: LinearLayout
  val itemLayout: ConstraintLayout
  val titleText: TextView
  val indicatorView: ImageView

  init {
    // The property names differ from the binding's: itemLayout is rootLayout, titleText is
    // dayLabel and indicatorView is iconView.
    val binding = DataBindingUtil.bind<ItemCalendarMonthDayBinding>(view)!!
    containerLayout = binding.containerLayout
    itemLayout = binding.rootLayout
    titleText = binding.dayLabel
    indicatorView = binding.iconView
  }
}
