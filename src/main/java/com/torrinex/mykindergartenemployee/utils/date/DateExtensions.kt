package com.torrinex.mykindergartenemployee.utils.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * Converts a date to UTC ISO format.
 *
 * @param date java.Util.Date that should be parsed to UTC ISO format
 *
 * @return The UTC ISO string.
 */
fun formatAsUtcIso(date: java.util.Date): String {
    // A new SimpleDateFormat is built on each call because instances are not thread-safe and must
    // not be shared.
    val utcIso = utcIsoFormat()
    return utcIso.format(date)
}

/**
 * Compares the day, month and year to test if this object represents the same day as
 * the parameter object. As [compareTo], but excludes minutes, seconds and milliseconds.
 *
 * @param other The Calendar instance to compare this object to.
 * @return Boolean true if this calendar represents the same day as the given object.
 */
fun Calendar.isSameDay(other: Calendar) =
    this.get(YEAR) == other.get(YEAR)
        && this.get(MONTH) == other.get(MONTH)
        && this.get(DAY_OF_MONTH) == other.get(DAY_OF_MONTH)

/**
 * Formats an ISO-formatted date to "dd.MM.yyyy" format.
 *
 * @return The formatted date, or an empty string if parsing fails (due to a [ParseException]).
 */
fun String.isoUtcToCetDate(): String {
    return try {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("CET")
        }
        val utcIso = utcIsoFormat()
        // Malformed input throws ParseException and yields ""; a null parse result instead falls
        // back to the current time. Example: "2024-01-15T23:30:00" in winter gives "16.01.2024".
        dateFormat.format(utcIso.parse(this) ?: Date())
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        ""
    }
}

/**
 * Input and output both use the device zone, so the calendar date is kept as written. Example:
 * "2024-03-05T23:00:00" gives "05.03.2024".
 */
fun String.isoLocalToDate(): String {
    return try {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val localIso = localIsoFormat()
        dateFormat.format(localIso.parse(this) ?: Date())
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        ""
    }
}

/**
 * Formats an ISO-formatted date to "dd.MM.yyyy HH:mm" format.
 *
 * @return The formatted date, or an empty string if parsing fails (due to a [ParseException]).
 */
fun String.isoUtcToLocalDateTime(): String {
    return try {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val utcIso = utcIsoFormat()
        dateFormat.format(utcIso.parse(this) ?: Date())
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        ""
    }
}

/**
 * Same as isoUtcToCetDate but keeps the time. Example: "2024-01-15T23:30:00" in winter gives
 * "16.01.2024 00:30".
 */
fun String.isoUtcToCetDateTime(): String {
    return try {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("CET")
        }
        val utcIso = utcIsoFormat()
        dateFormat.format(utcIso.parse(this) ?: Date())
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        ""
    }
}

/**
 * Formats an ISO-formatted date to "MMMM yyyy" format.
 *
 * @return The formatted date, or an empty string if parsing fails (due to a [ParseException]).
 */
fun String.isoUtcToMonthYear(): String {
    return try {
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val utcIso = utcIsoFormat()
        return dateFormat.format(utcIso.parse(this) ?: Date())
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        ""
    }
}

/**
 * Month names follow the default locale, so the same input reads differently per device language.
 */
fun String.isoLocalToMonthYear(): String {
    return try {
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val localIso = localIsoFormat()
        return dateFormat.format(localIso.parse(this) ?: Date())
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        ""
    }
}

/**
 * Formats an ISO-formatted time to "HH:mm" format.
 *
 * @return The formatted time, or an empty string if parsing fails (due to a [ParseException]).
 */
fun String.isoUtcToCetTime(): String {
    return try {
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            .apply {
                timeZone = TimeZone.getTimeZone("CET")
            }
        val utcIso = utcIsoFormat()
        timeFormat.format(utcIso.parse(this) ?: Date())
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        ""
    }
}

/**
 * Parses a [String] date of the UTC ISO format, i.e. "yyyy-MM-dd'T'HH:mm:ss" in the US Locale,
 * and returns it as a [Calendar]. If the [String] cannot be parsed, it will be set to current
 * date and time.
 *
 * @return The date and time, or the current date and time if the String cannot be parsed.
 */
fun String.parseIsoToCalendar(): Calendar {
    // An unparseable string becomes the current time, not an error. Setting the zone first means
    // later field reads such as DAY_OF_MONTH are CET fields for the same instant.
    val utcIso = utcIsoFormat()
    val date = try {
        utcIso.parse(this) ?: Date()
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this")
        Date()
    }
    return Calendar.getInstance()
        .apply {
            timeZone = TimeZone.getTimeZone("CET")
            time = date
        }
}

/**
 * No zone designator in the pattern; DateFormat.parse(String) ignores trailing text, so a trailing
 * "Z" or fractional seconds are accepted and dropped. Parsing is lenient by default, so
 * out-of-range fields roll over.
 */
fun utcIsoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

fun localIsoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
    timeZone = TimeZone.getDefault()
}

/**
 * Compares two ISO-formatted timestamps to verify they represent the same instant.
 *
 * @param isoDate The UTC ISO formatted date to compare this String to.
 * @return Boolean true if the UTC timestamp represents the same timestamp as the given parameter,
 * false if they differ or one of the strings cannot be parsed.
 */
fun String.isSameInstant(isoDate: String): Boolean {
    return try {
        val utcIso = utcIsoFormat()

        val date = utcIso.parse(this)
        val dateTwo = utcIso.parse(isoDate)

        // Compares only to whole seconds, since fractions are never parsed.
        return date != null && dateTwo != null && date.compareTo(dateTwo) == 0
    } catch (ex: ParseException) {
        Timber.e("Could not parse date: $this or: $isoDate")
        false
    }
}
