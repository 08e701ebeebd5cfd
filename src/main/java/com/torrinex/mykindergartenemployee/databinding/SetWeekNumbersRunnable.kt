/*
 * Labels a column of week-number TextViews from the calendar's first visible day, giving the i-th
 * child the week number of that day plus i weeks.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.kizitonwose.calendarview.CalendarView
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import java.time.temporal.WeekFields

class SetWeekNumbersRunnable(
    private val calendarView: CalendarView,
    private val weekNumbersLayout: LinearLayout
) :
    Runnable {
    override fun run() {
        // Does nothing when no day is visible, and every child must be a TextView. For example, a
        // first visible day in week 10 gives labels 10, 11 and 12 under the Bokmål locale's week
        // rules.
        calendarView.findFirstVisibleDay()?.date?.let { firstDay ->
            weekNumbersLayout.children.map { it as TextView }.forEachIndexed { i, textView ->
                textView.text = firstDay.plusWeeks(i.toLong())
                    .get(
                        WeekFields.of(LanguageType.BOKMAL.locale)
                            .weekOfWeekBasedYear()
                    ).toString()
            }
        }
    }
}
