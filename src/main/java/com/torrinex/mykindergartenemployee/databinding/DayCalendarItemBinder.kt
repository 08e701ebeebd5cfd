/*
 * Binds one day cell of a day-strip calendar: its number, weekday initial, click handling, text
 * color for today, weekdays or weekends, selection and a today background. Unless compact, weekday
 * cells each take a fifth of the screen width and weekend cells are hidden, so a row shows only
 * Monday to Friday.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Resources
import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.ui.calendar.binding.DayDayViewContainer
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.floor

class DayCalendarItemBinder(
    private val compact: Boolean,
    private val calendarItem: CalendarItem,
    private val listener: CalendarDayViewModel,
) : DayBinder<DayDayViewContainer> {

    override fun create(view: View) = DayDayViewContainer(view)

    override fun bind(container: DayDayViewContainer, day: CalendarDay) {
        val date = day.date

        container.dayText.text = date.dayOfMonth.toString()
        container.weekDayText.text = date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()).first().uppercaseChar().toString()

        container.itemBox.setOnClickListener(CalendarClickListener(listener, day, 0))

        var layoutParams = container.itemBox.layoutParams

        // The width comes from the whole screen minus 32.dpToPx(). With widthPixels 1080 and a
        // margin of 96, each weekday cell is floor(984 / 5) = 196 px wide.
        val calendarViewWidth = Resources.getSystem().displayMetrics.widthPixels - 32.dpToPx()
        // Today is judged in the CET zone, not the device's zone, so it can differ from the local
        // date near midnight.
        val isToday = date == LocalDate.now(ZoneId.of("CET"))
        val isWeekday = date.dayOfWeek != DayOfWeek.SATURDAY && date.dayOfWeek != DayOfWeek.SUNDAY

        if (isToday) {
            if (!compact) layoutParams.width = floor(calendarViewWidth / 5f).toInt()
            container.weekDayText.setTextColorRes(R.color.white)
            container.dayText.setTextColorRes(R.color.white)
        } else if (isWeekday) {
            if (!compact) layoutParams.width = floor(calendarViewWidth / 5f).toInt()
            container.weekDayText.setTextColorRes(R.color.calendar_grey)
            container.dayText.setTextColorRes(R.color.calendar_grey)
        } else {
            if (!compact) container.itemBox.visibility = View.GONE
            container.weekDayText.setTextColorRes(R.color.calendar_grey_50)
            container.dayText.setTextColorRes(R.color.calendar_grey_50)
        }

        // Both branches set a background, so a container bound again always gets the one matching
        // its new date.
        if (isToday) {
            container.itemBox.setBackgroundRes(R.drawable.shape_calendar_day_today)
        } else {
            container.itemBox.setBackgroundRes(R.color.transparent)
        }

        // Only the cell whose date equals calendarItem.selectedDate is marked selected.
        container.itemBox.isSelected = calendarItem.selectedDate == date
    }
}
