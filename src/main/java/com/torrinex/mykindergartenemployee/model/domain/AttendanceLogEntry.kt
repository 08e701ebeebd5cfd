/*
 * Check-in/check-out record whose getters turn the stored UTC ISO strings into CET display text on
 * every read: a date, a time range and a month-year label.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDate
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetTime
import com.torrinex.mykindergartenemployee.utils.date.utcIsoFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

data class AttendanceLogEntry(
    val id: String,
    val checkInDateTime: String,
    val checkOutDateTime: String?
) {

    val checkInDate: String get() = checkInDateTime.isoUtcToCetDate()

    val timeRange: String get() {
        val startTime = checkInDateTime.isoUtcToCetTime()
        // An entry with no check-out shows only the start time; otherwise the start and end times
        // are joined with an em dash.
        return if (checkOutDateTime != null) {
            val endTime = checkOutDateTime.isoUtcToCetTime()
            return "$startTime — $endTime"
        } else {
            startTime
        }
    }

    /**
     * Converts ISO string int to: "January 2022"
     */
    val monthYear: String get() = try {
        val formatter = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        // Parsing uses the shared UTC format, while output is rendered in CET with the device
        // locale's month name.
        formatter.timeZone = TimeZone.getTimeZone("CET")
        val date = utcIsoFormat().parse(checkInDateTime)
        // A null parse result falls back to the current moment instead of failing.
        formatter.format(date ?: Date())
    } catch (e: ParseException) {
        // An unparsable string is logged and yields an empty label.
        Timber.e("Could not parse date: $checkInDateTime")
        ""
    }
}
