/*
 * Builds a readable sentence that says how a calendar event repeats, from the repeat option and
 * the event's ISO date string. describeRepeat parses the date and then collects text pieces in a
 * list. Which pieces it picks depends on the option and on the date's weekday, its week within the
 * month, or its month and day. It joins the pieces with spaces. The private add overload turns
 * string resource ids into text through the application instance, so most pieces come out in the
 * app's current language.
 */
package com.torrinex.mykindergartenemployee.model.type

import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import java.time.DayOfWeek
import java.time.Month
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

fun CalendarEventRepeatOptionsType.describeRepeat(isoDate: String): String {
    // Only the calendar date is kept and the time of day is dropped; when parsing yields null the
    // whole description is an empty string.
    val date = DateUtils.parseIsoDateTimeNorway(isoDate)?.toLocalDate() ?: return ""
    val result = mutableListOf<String>()

    when (this) {
        CalendarEventRepeatOptionsType.WEEKDAYS -> result.add(R.string.calendar_event_repeat_options__every_business_day__description)
        CalendarEventRepeatOptionsType.WEEKLY -> {
            result.add(R.string.calendar_event_repeat_options__weekly__description_on)
            when (date.dayOfWeek) {
                DayOfWeek.MONDAY -> result.add(R.string.calendar_event_repeat_options__monday__description)
                DayOfWeek.TUESDAY -> result.add(R.string.calendar_event_repeat_options__tuesday__description)
                DayOfWeek.WEDNESDAY -> result.add(R.string.calendar_event_repeat_options__wednesday__description)
                DayOfWeek.THURSDAY -> result.add(R.string.calendar_event_repeat_options__thursday__description)
                DayOfWeek.FRIDAY -> result.add(R.string.calendar_event_repeat_options__friday__description)
                DayOfWeek.SATURDAY -> result.add(R.string.calendar_event_repeat_options__saturday__description)
                DayOfWeek.SUNDAY -> result.add(R.string.calendar_event_repeat_options__sunday__description)
            }
        }
        CalendarEventRepeatOptionsType.MONTHLY -> {
            result.add(R.string.calendar_event_repeat_options__monthly__description_on)
            // Which occurrence of this weekday within the month (1st..4th, otherwise last)
            when (ceil(date.dayOfMonth.toDouble() / 7).roundToInt()) {
                1 -> result.add(R.string.calendar_event_repeat_options__first__description)
                2 -> result.add(R.string.calendar_event_repeat_options__second__description)
                3 -> result.add(R.string.calendar_event_repeat_options__third__description)
                4 -> result.add(R.string.calendar_event_repeat_options__fourth__description)
                else -> result.add(R.string.calendar_event_repeat_options__last__description)
            }
            // Monthly text uses its own weekday strings, separate from the weekly ones above, so
            // the wording can differ after an ordinal.
            when (date.dayOfWeek) {
                DayOfWeek.MONDAY -> result.add(R.string.calendar_event_repeat_options__monthly_monday__description)
                DayOfWeek.TUESDAY -> result.add(R.string.calendar_event_repeat_options__monthly_tuesday__description)
                DayOfWeek.WEDNESDAY -> result.add(R.string.calendar_event_repeat_options__monthly_wednesday__description)
                DayOfWeek.THURSDAY -> result.add(R.string.calendar_event_repeat_options__monthly_thursday__description)
                DayOfWeek.FRIDAY -> result.add(R.string.calendar_event_repeat_options__monthly_friday__description)
                DayOfWeek.SATURDAY -> result.add(R.string.calendar_event_repeat_options__monthly_saturday__description)
                DayOfWeek.SUNDAY -> result.add(R.string.calendar_event_repeat_options__monthly_sunday__description)
            }
        }
        CalendarEventRepeatOptionsType.YEARLY -> {
            // An event starting on 29 February takes the every-4-years wording instead of the
            // every-year one.
            if (date.dayOfMonth == 29 && date.month == Month.FEBRUARY) {
                result.add(R.string.calendar_event_repeat_options__every_4_years__description)
            } else {
                result.add(R.string.calendar_event_repeat_options__every_year__description)
            }

            // Starts from the default locale's long date pattern, so month and day appear in the
            // order that locale uses.
            var pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.LONG, null, IsoChronology.INSTANCE, Locale.getDefault())
            // For a pattern such as "MMMM d, y", removing " y" and then the commas leaves "MMMM
            // d", so 15 March formats as "March 15".
            pattern = pattern.replace(" y", "").replace(",", "")
            val monthDay = date.format(DateTimeFormatter.ofPattern(pattern))
            result.add(monthDay)
        }
        else -> result.add(R.string.calendar_event_repeat_options__none__description)
    }

    // Pieces are joined by single spaces, for example the weekly-on text followed by the Monday
    // text.
    return result.joinToString(separator = " ")
}

/**
 * Lets each branch pass a string resource id to add; the id is resolved through the application
 * instance's resources, so that instance must exist when describeRepeat runs. The formatted
 * month-day String in the yearly branch goes through the list's own add instead.
 */
private fun MutableList<String>.add(@StringRes stringResId: Int) = this.add(EmployeeApp.getInstance().resources.getString(stringResId))
