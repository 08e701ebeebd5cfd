/*
 * Builds the icon and text for one calendar section summary. The count is shown in bold, followed
 * by the section name. For activities and daily notes, the name's wording follows the count.
 * Absence and attendance use one fixed title. All strings are read through the application
 * instance's resources.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R

import java.util.Locale

data class CalendarTypeItem(val type: CalendarSectionType, val count: Int, val isActive: Boolean) {
    /**
     * The length is taken before the count is appended, so the bold span covers exactly its
     * digits: for count 12 the span covers 0 to 2. EXCLUSIVE_EXCLUSIVE keeps the space and name
     * that follow from becoming bold. SpannedString returns an unmodifiable copy.
     */
    fun getLabel() = SpannedString(SpannableStringBuilder().apply {
        val boldSpan = StyleSpan(Typeface.BOLD)
        var start = length
        append(count.toString())
        setSpan(boldSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(" ")
        append(getTypeName())
    })

    fun getIconRes(): Int =
        when (type) {
            CalendarSectionType.ACTIVITIES -> R.drawable.ic_calendar_activity
            CalendarSectionType.DAILY_NOTES -> R.drawable.ic_calendar_daily_note
            CalendarSectionType.ABSENCE -> R.drawable.ic_calendar_absence
            CalendarSectionType.ATTENDANCE -> R.drawable.ic_calendar_attendance
        }

    fun getTypeName(): String {
        return when (type) {
            // getQuantityString selects the plural form that matches count. The fixed titles for
            // absence and attendance are lowercased so they read as words after the number.
            CalendarSectionType.ACTIVITIES -> EmployeeApp.instance.resources.getQuantityString(R.plurals.card_activity_title, count)
            CalendarSectionType.DAILY_NOTES -> EmployeeApp.instance.resources.getQuantityString(R.plurals.card_dailynote_title, count)
            CalendarSectionType.ABSENCE -> EmployeeApp.instance.resources.getString(R.string.card_absence_title).lowercase(Locale.getDefault())
            CalendarSectionType.ATTENDANCE -> EmployeeApp.instance.resources.getString(R.string.card_attendance_title).lowercase(Locale.getDefault())
        }
    }
}
