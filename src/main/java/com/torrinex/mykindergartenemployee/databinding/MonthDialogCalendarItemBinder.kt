/*
 * Binds one day of the month picker dialog onto a single text view. That view carries the number,
 * the click listener, the color, the today background and the selection. Unlike the grid binders,
 * it never changes sizes or visibility, so every day of every week row stays shown.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.binding.DialogDayViewContainer
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

class MonthDialogCalendarItemBinder(
    private val calendarItem: CalendarItem,
    private val listener: CalendarMonthDialogViewModel,
) : DayBinder<DialogDayViewContainer> {

    override fun create(view: View) = DialogDayViewContainer(view)

    override fun bind(container: DialogDayViewContainer, day: CalendarDay) {
        val date = day.date

        container.dayText.text = date.dayOfMonth.toString()

        // The click goes to the dialog's view model with the code 2, where the grid binders pass 0
        // and 1.
        container.dayText.setOnClickListener(CalendarClickListener(listener, day, 2))

        val isToday = date == LocalDate.now(ZoneId.of("CET"))
        val isWeekday = date.dayOfWeek != DayOfWeek.SATURDAY && date.dayOfWeek != DayOfWeek.SUNDAY

        // Only days of the shown month are colored by today, weekday or weekend. Others use the
        // in-date color, though today's background below still applies.
        if (day.owner == DayOwner.THIS_MONTH) {
            if (isToday) {
                container.dayText.setTextColorRes(R.color.white)
            } else if (isWeekday) {
                container.dayText.setTextColorRes(R.color.calendar_grey)
            } else {
                container.dayText.setTextColorRes(R.color.calendar_grey_50)
            }
        } else {
            container.dayText.setTextColorRes(R.color.calendar_inDateText)
        }

        if (isToday) {
            container.dayText.setBackgroundRes(R.drawable.shape_calendar_day_today)
        } else {
            container.dayText.setBackgroundRes(R.color.transparent)
        }

        container.dayText.isSelected = calendarItem.selectedDate == date
    }
}
