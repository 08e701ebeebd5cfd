/*
 * Holds a selected and an active date and renders localized texts from them: the selected date
 * without its year, a month-and-year header, and a week header with its week number. The
 * navigation checks count whole months between today's date in CET and the end of the active
 * month. Month and weekday names use the default locale, while week numbering uses the bokmål
 * locale's week rules.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import android.os.Parcelable

import com.torrinex.mykindergartenemployee.EmployeeApp

import com.kizitonwose.calendarview.utils.yearMonth
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.capitalize
import com.torrinex.mykindergartenemployee.model.type.LanguageType

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling for all four constructor properties. isWeekendEnabled is a var and
 * can be changed in place, while withWeekendEnabled returns a changed copy and leaves the given
 * item as it was.
 */
@Parcelize
data class CalendarItem(
    val selectedDate: LocalDate,
    val activeDate: LocalDate,
    var isWeekendEnabled: Boolean = true,
    val smoothScroll: Boolean = false
) : Parcelable {

    companion object {
        fun withWeekendEnabled(item: CalendarItem, isWeekendEnabled: Boolean) =
            item.copy(isWeekendEnabled = isWeekendEnabled)
    }

    fun formatSelectedDate(): String {
        // Takes the default locale's FULL date pattern and removes every " y" and every comma,
        // which drops the year and the separators; a pattern such as "EEEE d. MMMM y" becomes
        // "EEEE d. MMMM".
        val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            FormatStyle.FULL, null, IsoChronology.INSTANCE, Locale.getDefault()
        )
            .replace(" y", "")
            .replace(",", "")
        return selectedDate.format(DateTimeFormatter.ofPattern(pattern)).capitalize()
    }

    fun getMonthYearTitle(): String {
        val month = activeDate.yearMonth
        return "${month.month.getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        ).lowercase(Locale.getDefault()).capitalize()} ${month.year}"
    }

    fun getWeekTitle(): String {
        // The week runs Monday through Sunday around activeDate; if activeDate is itself a Monday
        // or a Sunday, it becomes the start or the end.
        val weekStart = activeDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val weekEnd = activeDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val dateStart = "${weekStart.month.getDisplayName(TextStyle.FULL, Locale.getDefault()).lowercase(Locale.getDefault()).capitalize()} ${weekStart.year}"
        val dateEnd = "${weekStart.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).lowercase(Locale.getDefault()).capitalize()} - ${weekEnd.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).lowercase(Locale.getDefault()).capitalize()} ${weekEnd.year}"
        val dateWithYear = "${weekStart.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).lowercase(Locale.getDefault()).capitalize()} ${weekStart.year} - ${weekEnd.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).lowercase(Locale.getDefault()).capitalize()} ${weekEnd.year}"
        // The first and last day of a week are six days apart, so the same month also means the
        // same year. The first branch shows one full month name, the second shows short names for
        // both months with one year, and the last shows short names, each with its own year.
        val titleHeader = when {
            weekStart.month == weekEnd.month -> {
                dateStart
            }
            weekStart.year == weekEnd.year -> {
                dateEnd
            }
            else -> {
                dateWithYear
            }
        }
        // The week number follows the WeekFields of LanguageType.BOKMAL.locale, not
        // Locale.getDefault().
        val week = EmployeeApp.instance.getString(R.string.week) + " " + activeDate.get(WeekFields.of(LanguageType.BOKMAL.locale).weekOfWeekBasedYear())
        return "$titleHeader " + "\u2014" + " $week"
    }

    // Navigation is limited to a window of months around the current date
    fun isLastAllowedMonth() = Period.between(LocalDate.now(ZoneId.of("CET")), activeDate.yearMonth.atEndOfMonth()).toTotalMonths() >= 120

    /**
     * Counts whole months from the end of the active month back to today. It is true once that
     * count reaches 119, and false for any future month because the period is then negative.
     */
    fun isFirstAllowedMonth() = Period.between(activeDate.yearMonth.atEndOfMonth(), LocalDate.now(ZoneId.of("CET"))).toTotalMonths() >= 119

}
