/*
 * Day-cell container for the dialog calendar. It binds the item view once and keeps only the day's
 * text view, taken from dayTextView.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import com.kizitonwose.calendarview.ui.ViewContainer
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDialogDayBinding

class DialogDayViewContainer(
  view: View
) : ViewContainer(view) {

  val dayText: TextView = DataBindingUtil.bind<ItemCalendarDialogDayBinding>(view)!!.dayTextView
}
