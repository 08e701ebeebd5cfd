/*
 * Represents one sleep period as a UTC ISO start and an optional end, and turns them into display
 * text: a localized duration, a CET time range and a CET start date. Each getter recomputes its
 * text on every read. A null or blank end gives "-" as the duration and only the start in the
 * range.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogItem
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetTime
import com.torrinex.mykindergartenemployee.utils.date.parseIsoToCalendar
import com.torrinex.mykindergartenemployee.utils.date.utcIsoFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

data class SleepLogEntry(
    override val id: String,
    val from: String,
    val to: String?
) : SleepLogItem {

    val durationText: String
        get() {
            val duration = to?.let {
                if (it.isNotBlank()) {
                    val from = from.parseIsoToCalendar().timeInMillis
                    val to = it.parseIsoToCalendar().timeInMillis
                    // Example: 08:00 to 09:30 gives 5,400,000 ms, so minutes is 30 and hours is 1,
                    // which picks the hours-and-minutes string; hours are taken modulo 24.
                    val diffInMillis = to - from
                    val minutesIn = diffInMillis / 60000 % 60
                    val hoursIn = diffInMillis / 3600000 % 24
                    // Formatted from string resources: minutes only, hours only, or hours and minutes
                    when {
                        // Zero or negative hours, including an end before the start, use the
                        // minutes-only string.
                        hoursIn <= 0 -> EmployeeApp.instance.resources.getString(2132017726).format(minutesIn)
                        hoursIn > 0 && minutesIn <= 0 ->
                            EmployeeApp.instance.resources.getString(2132017724).format(hoursIn)
                        else -> EmployeeApp.instance.resources.getString(2132017725).format(hoursIn, minutesIn)
                    }
                } else "-"
            } ?: "-"

            return duration
        }

    val formattedPeriod: String
        get() {
            val from = from.isoUtcToCetTime()
            val to = to
            val toFormated = if (to.isNullOrBlank()) "" else " — ${to.isoUtcToCetTime()}"

            return "$from$toFormated"
        }

    val formattedFromDate: String
        get() {
            // Formats the start as day, month name and year in CET using the device locale; a
            // parse failure is logged and yields an empty string.
            return try {
                val formatter =
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("CET")
                    }

                val date = utcIsoFormat().parse(from)
                // A null parse result formats the current date instead.
                formatter.format(date ?: Date())
            } catch (e: ParseException) {
                Timber.e("Could not parse date: $from")
                ""
            }
        }
}
