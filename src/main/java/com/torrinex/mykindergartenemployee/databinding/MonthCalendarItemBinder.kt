/*
 * Binds one day cell of the month grid: its number, click handling, an event indicator from the
 * per-date counts, text color and weight, a today background and selection. Days of the shown
 * month are bold and colored by today, weekday or weekend. Days from neighbouring months use
 * normal weight and one in-date color. Unless compact, weekday cells take a fifth of the screen
 * width and weekend cells are hidden.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.model.domain.CalendarCounts
import com.torrinex.mykindergartenemployee.ui.calendar.binding.MonthDayViewContainer
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.floor

class MonthCalendarItemBinder(
    private val counts: Map<LocalDate, CalendarCounts>,
    private val compact: Boolean,
    private val calendarItem: CalendarItem,
    private val listener: CalendarMonthViewModel,
) : DayBinder<MonthDayViewContainer> {

    override fun create(view: View) = MonthDayViewContainer(view)

    override fun bind(container: MonthDayViewContainer, day: CalendarDay) {
        val date = day.date

        container.titleText.text = date.dayOfMonth.toString()

        container.containerLayout.setOnClickListener(CalendarClickListener(listener, day, 1))

        // Dates missing from counts fall back to CalendarCounts.EMPTY, so every day has counts.
        val dateCounts = counts.getOrDefault(date, CalendarCounts.EMPTY)

        // INVISIBLE rather than GONE keeps the indicator's space, so day numbers stay aligned
        // whether or not a date has events.
        container.indicatorView.visibility =
            if (dateCounts.events > 0) View.VISIBLE else View.INVISIBLE

        var layoutParams = container.containerLayout.layoutParams

        // With widthPixels 1080 and 24.dpToPx() equal to 72, each weekday cell is floor(1008 / 5)
        // = 201 px wide.
        val calendarViewWidth = Resources.getSystem().displayMetrics.widthPixels - 24.dpToPx()
        // Today is compared in the CET zone.
        val isToday = date == LocalDate.now(ZoneId.of("CET"))
        val isWeekday = date.dayOfWeek != DayOfWeek.SATURDAY && date.dayOfWeek != DayOfWeek.SUNDAY

        if (day.owner == DayOwner.THIS_MONTH) {
            if (isToday) {
                if (!compact) layoutParams.width = floor(calendarViewWidth / 5f).toInt()
                container.titleText.setTextColorRes(R.color.white)
            } else if (isWeekday) {
                if (!compact) layoutParams.width = floor(calendarViewWidth / 5f).toInt()
                container.titleText.setTextColorRes(R.color.calendar_grey)
            } else {
                if (!compact) container.containerLayout.visibility = View.GONE
                container.titleText.setTextColorRes(R.color.calendar_grey_50)
            }
            container.titleText.setTypefaceStyle(Typeface.BOLD)
        } else {
            // Days from the previous or next month get the same width and weekend hiding, but
            // never today's white text.
            if (isWeekday) {
                if (!compact) layoutParams.width = floor(calendarViewWidth / 5f).toInt()
            } else {
                if (!compact) container.containerLayout.visibility = View.GONE
            }
            container.titleText.setTypefaceStyle(Typeface.NORMAL)
            container.titleText.setTextColorRes(R.color.calendar_inDateText)
        }

        // This uses isToday alone, so the today shape also appears on a neighbouring month's cell
        // for today's date.
        if (isToday) {
            container.itemLayout.setBackgroundRes(R.drawable.shape_calendar_day_today)
        } else {
            container.itemLayout.setBackgroundRes(R.color.transparent)
        }

        // Only the cell whose date equals calendarItem.selectedDate is marked selected.
        container.itemLayout.isSelected = calendarItem.selectedDate == date
    }
}
