/*
 * A counting list summary whose init block turns the UTC ISO createdDate into a local "HH:mm"
 * string stored in createdTime.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.utils.date.utcIsoFormat

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

data class CountingList(
    val id: String,
    val countedChildren: Int,
    val totalChildrenCount: Int,
    val createdDate: String
) {
    val createdTime: String

    init {
        // Stays empty when createdDate fails to parse, so createdTime becomes "" instead of an
        // exception escaping.
        var dateString = ""
        try {
            val pattern = "HH:mm"
            val dateFormat: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()

            val parser = utcIsoFormat()
            // A null parse result falls back to the current time, formatted in the device's
            // default time zone.
            dateString = dateFormat.format(parser.parse(createdDate) ?: Date())
        } catch (e: ParseException) {
            Timber.e("Could not parse date: $createdDate")
        }
        createdTime = dateString
    }
}
