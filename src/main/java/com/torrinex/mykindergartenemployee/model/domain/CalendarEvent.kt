/*
 * Models one calendar entry and builds the time strings shown for it on a chosen day. Each time
 * getter parses the ISO start or stop string and compares its date with the given date. On a match
 * it shows only the time; otherwise it shows date and time. All-day events show a localized
 * whole-day string, read through the application instance. Text is rebuilt on every call and
 * nothing is cached.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.annotation.DrawableRes
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.colorResId
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDateTime
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetTime
import java.time.LocalDate

data class CalendarEvent (
    val id: String,
    val version: String,
    val type: CalendarItemType,
    val attachmentCount: Int,
    val title: String,
    val groups: List<CalendarGroup>,
    val isAllDay: Boolean,
    val isPublished: Boolean,
    val isRecurring: Boolean,
    val startDate : String,
    val stopDate: String
){
    val background = ColorType.COLOR_8_GRAY.colorResId

    /**
     * Example: if the selected day matches the start's date but not the stop's, the start shows a
     * time only and the stop shows date and time. A value that fails to parse falls back to the
     * date-time form.
     */
    fun getTimeText(selectedDate: LocalDate): String = if (isAllDay) EmployeeApp.instance.resources.getString(R.string.calendar_item_whole_day) else {
        val startDate = DateUtils.parseIsoDateTime(this.startDate)?.toLocalDate()
        val stopDate = DateUtils.parseIsoDateTime(this.stopDate)?.toLocalDate()
        "${if(startDate != null && startDate.isEqual(selectedDate)) this.startDate.isoUtcToCetTime() else this.startDate.isoUtcToCetDateTime()} — ${if(stopDate != null && stopDate.isEqual(selectedDate)) this.stopDate.isoUtcToCetTime() else this.stopDate.isoUtcToCetDateTime()}"
    }

    fun getStartTimeText(date: LocalDate): String = if (isAllDay) EmployeeApp.instance.resources.getString(R.string.calendar_item_whole_day) else {
        val startDate = DateUtils.parseIsoDateTime(this.startDate)?.toLocalDate()
        // A start on another day is parsed again with the Norway parser and shown as a date
        // without year plus a time. A value that cannot be parsed gives an empty string.
        if(startDate != null && startDate.isEqual(date)) this.startDate.isoUtcToCetTime() else DateUtils.parseIsoDateTimeNorway(this.startDate)?.toLocalDateTime()?.let { DateUtils.formatDateNoYearTime(it) } ?: ""
    }

    /**
     * Unlike the two getters above, this one does not check isAllDay.
     */
    fun getEndTimeText(selectedDate: LocalDate): String {
        val stopDate = DateUtils.parseIsoDateTime(this.stopDate)?.toLocalDate()
        return if(stopDate != null && stopDate.isEqual(selectedDate)) this.stopDate.isoUtcToCetTime() else DateUtils.parseIsoDateTimeNorway(this.stopDate)?.toLocalDateTime()?.let { DateUtils.formatDateNoYearTime(it) } ?: ""
    }

    @DrawableRes
    fun getIconResId(): Int = when(type) {
        CalendarItemType.EMPLOYEE_EVENT -> R.drawable.ic_event_1_bg
        else -> R.drawable.ic_event_2
    }
}
