/*
 * Extension functions bind calendar data onto views. Group labels become colored TextView chips
 * placed by a Flow. Two CalendarView setups install a day binder and a month scroll listener, then
 * show the active date's month. A row of weekday letters is filled in. The CalendarView setups
 * replace the binder and listener on each call but run setup only while no layout manager exists,
 * so later calls only scroll.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.extensions.dpToPxFloat
import com.torrinex.mykindergartenemployee.model.domain.CalendarCounts
import com.torrinex.mykindergartenemployee.model.domain.CalendarGroup
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.model.type.secondaryColorResId
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Removes the chips added by the previous call, counted by the current referencedIds, then adds
 * one TextView per label to the parent. Removal must come before referencedIds is overwritten,
 * because its size is the only record of how many views were added.
 */
fun Flow.setGroupLabels(labels: List<CalendarGroup>?) {
    // Previously added label views follow the parent's first 10 children
    if (referencedIds.isNotEmpty()) {
        (parent as? ViewGroup)?.removeViews(10, referencedIds.size)
    }
    // Null or empty labels add no chips and leave an empty id array, so the next call removes
    // nothing.
    if (!labels.isNullOrEmpty()) {
        val viewIds = IntArray(labels.size)

        labels.forEachIndexed { i, model ->
            val view = TextView(context)
            view.id = View.generateViewId()
            view.setPadding(6.dpToPx(), 4.dpToPx(), 6.dpToPx(), 4.dpToPx())
            view.textSize = 12f
            view.setTypefaceStyle(Typeface.BOLD)
            // The text uses the color's secondary resource, while the background fill below uses
            // its main resource.
            view.setTextColor(ContextCompat.getColor(context, model.color.secondaryColorResId))
            view.text = model.name

            val shapeBuilder = ShapeAppearanceModel().toBuilder()
            shapeBuilder.setAllCornerSizes(3.dpToPxFloat())
            val shape = shapeBuilder.build()
            val shapeDrawable = MaterialShapeDrawable(shape)
            val color = ContextCompat.getColorStateList(context, model.color.colorResId)
            shapeDrawable.fillColor = color
            view.background = shapeDrawable

            (parent as? ViewGroup)?.addView(view)
            viewIds[i] = view.id
        }

        referencedIds = viewIds
    } else {
        referencedIds = IntArray(0)
    }
}

fun CalendarView.setMonthDialogCalendarItem(calendarItem: CalendarItem, calendarDialogListener: CalendarMonthDialogViewModel) {
    this.dayBinder = MonthDialogCalendarItemBinder(calendarItem, calendarDialogListener)
    this.monthScrollListener = MonthDialogScrollListener(calendarItem, calendarDialogListener)
    val orientation = context.resources.configuration.orientation
    // The landscape day height comes from the full screen height, not this view's size. With
    // heightPixels 2000 and 74.dpToPx() equal to 148, this gives 1500 - 148 = 1352, and each of
    // six rows is 1352 / 6 = 225 px.
    val calendarViewWidth = Resources.getSystem().displayMetrics.heightPixels * 0.75f - 74.dpToPx()

    // Portrait keeps the library's square day size, and only landscape uses the computed height,
    // with Int.MIN_VALUE passed as the width.
    val daySize = if (orientation == Configuration.ORIENTATION_LANDSCAPE) Size(Int.MIN_VALUE, (calendarViewWidth / 6).toInt()) else CalendarView.DAY_SIZE_SQUARE

    this.daySize = daySize
    val currentMonth = calendarItem.activeDate.yearMonth

    // setup runs only while there is no layout manager yet, covering 120 months on each side with
    // Monday first. Later calls only pass the month to scrollToMonth.
    when (this.layoutManager) {
        null -> {
            this.setup(currentMonth.minusMonths(120), currentMonth.plusMonths(120), DayOfWeek.MONDAY)
            this.scrollToMonth(currentMonth)
        }
        else -> this.scrollToMonth(currentMonth)
    }
}

/**
 * Installs the month grid's binder and scroll listener and shows the active date's month; the
 * range of 120 months on each side is set up once.
 */
fun CalendarView.setMonthCalendarItem(calendarItem: CalendarItem, calendarMonthListener: CalendarMonthViewModel, eventCounts: Map<LocalDate, CalendarCounts>, isMonthView: Boolean) {
    // isMonthView goes into the binder's compact parameter, so when it is true the binder keeps
    // default widths and never hides weekend cells.
    this.dayBinder = MonthCalendarItemBinder(eventCounts, isMonthView, calendarItem, calendarMonthListener)
    this.monthScrollListener = MonthScrollListener(calendarMonthListener)
    val currentMonth = calendarItem.activeDate.yearMonth
    when (this.layoutManager) {
        null -> {
            this.setup(currentMonth.minusMonths(120), currentMonth.plusMonths(120), DayOfWeek.MONDAY)
            this.scrollToMonth(currentMonth)
        }
        else -> if (this.findFirstVisibleMonth()?.yearMonth != currentMonth) this.scrollToMonth(currentMonth)
    }
}

/**
 * Expects at most seven children, all TextViews. Child i gets the uppercased first letter of
 * DayOfWeek.values()[i], which starts at Monday to match the Monday-first setup; for example, the
 * first child gets "M" in English.
 */
fun LinearLayout.setWeekDayLetters(calendarItem: CalendarItem) {
    children
        .map(WeekDayLetterMapper)
        .forEachIndexed { i, view ->
            view.text = DayOfWeek.values()[i].getDisplayName(TextStyle.FULL, Locale.getDefault()).first().uppercaseChar().toString()
        }
}
