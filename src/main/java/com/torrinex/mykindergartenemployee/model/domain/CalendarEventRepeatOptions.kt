/*
 * Turns a repeat rule into one readable sentence. The repeat type picks the opening phrase, and
 * the event's start date supplies the weekday, the week of the month or the day and month. The
 * "until" label and the end date always come last. All parts are collected as separate words and
 * joined with single spaces.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.CalendarEventRepeatOptionsType
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDate

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.Month
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.roundToInt

public data class CalendarEventRepeatOptions(
    public var until: String,
    public var repeatType: CalendarEventRepeatOptionsType
) {

    /**
     * Returns an empty string if startDate cannot be parsed, since every branch needs the start
     * day.
     */
    public fun buildDescription(resourceProvider: ResourceProvider, startDate: String): String {
        val startDateTime = DateUtils.parseIsoDateTimeNorway(startDate)?.toLocalDate() ?: return ""
        val builder = mutableListOf<String>()
        // Types not listed here add nothing, so the text is then only the until part.
        when (repeatType) {
            CalendarEventRepeatOptionsType.WEEKDAYS -> {
                builder += resourceProvider.getString(R.string.calendar_repeat_options_days_repeat)
            }

            CalendarEventRepeatOptionsType.WEEKLY -> {
                builder += resourceProvider.getString(R.string.calendar_repeat_options_weekly_repeat)
                // Weekly repeats are named by the start date's weekday, such as a phrase followed
                // by the Monday label.
                when (startDateTime.dayOfWeek) {
                    DayOfWeek.MONDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_monday))
                    DayOfWeek.TUESDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_tuesday))
                    DayOfWeek.WEDNESDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_wednesday))
                    DayOfWeek.THURSDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_thursday))
                    DayOfWeek.FRIDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_friday))
                    DayOfWeek.SATURDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_saturday))
                    DayOfWeek.SUNDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_sunday))
                }
            }

            CalendarEventRepeatOptionsType.MONTHLY -> {
                builder += resourceProvider.getString(R.string.calendar_repeat_options_monthly_repeat)
                // Week of month is ceil(day / 7): day 7 gives 1, day 15 gives 3 (15 / 7 ≈ 2.14).
                val dayOfMonth = startDateTime.dayOfMonth
                // Which week of the month the start date falls in.
                val weekOfMonth = ceil(dayOfMonth / 7.0).roundToInt()
                // Days 29 to 31 give 5, which falls to "last" together with any other value above
                // 4.
                when (weekOfMonth) {
                    1 -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_first))
                    2 -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_second))
                    3 -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_third))
                    4 -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_fourth))
                    else -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_last))
                }
                // Uses the _alt weekday strings, a separate set from the weekly branch, to follow
                // the ordinal.
                when (startDateTime.dayOfWeek) {
                    DayOfWeek.MONDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_monday_alt))
                    DayOfWeek.TUESDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_tuesday_alt))
                    DayOfWeek.WEDNESDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_wednesday_alt))
                    DayOfWeek.THURSDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_thursday_alt))
                    DayOfWeek.FRIDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_friday_alt))
                    DayOfWeek.SATURDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_saturday_alt))
                    DayOfWeek.SUNDAY -> builder.add(resourceProvider.getString(R.string.calendar_repeat_options_sunday_alt))
                }
            }

            CalendarEventRepeatOptionsType.YEARLY -> {
                // A start on 29 February picks its own leap-day phrase.
                if (startDateTime.dayOfMonth == 29 && startDateTime.month == Month.FEBRUARY) {
                    builder += resourceProvider.getString(R.string.calendar_repeat_options_yearly_repeat_leap_day)
                } else {
                    builder += resourceProvider.getString(R.string.calendar_repeat_options_yearly_repeat)
                }
                // Localized long date pattern without the year.
                val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.LONG, null, IsoChronology.INSTANCE, Locale.getDefault())!!
                    .replace(" y", "")
                    .replace(",", "")
                // A pattern of the form "MMMM d, y" becomes "MMMM d", so only day and month print.
                // The !! above throws if the locale gives no pattern.
                builder.add(startDateTime.format(DateTimeFormatter.ofPattern(pattern)))
            }

            else -> {}
        }
        // Added after every branch, so each description ends with the until date.
        builder += resourceProvider.getString(R.string.calendar_repeat_options_until)
        builder += until.isoUtcToCetDate()

        return builder.joinToString(separator = " ")
    }

    /**
     * Parsed again on each access, and null when until cannot be parsed.
     */
    public val untilDateTime: LocalDateTime?
        get() = DateUtils.parseIsoDateTime(until)
}
