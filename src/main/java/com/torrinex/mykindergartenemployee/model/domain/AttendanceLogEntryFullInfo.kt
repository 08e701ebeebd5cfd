/*
 * Detailed attendance record that keeps raw UTC ISO strings for check-in, check-out and who last
 * modified each. Getters parse these into CET ZonedDateTime values or format them as display
 * strings on each read. Nullable check-out fields map to null or a dash.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDateTime
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetTime
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class AttendanceLogEntryFullInfo(
    val id: String,
    val checkInDateTime: String,
    val checkOutDateTime: String?,
    val checkInDateTimeModifiedAt: String,
    val checkInDateTimeModifiedBy: String,
    val checkOutDateTimeModifiedAt: String?,
    val checkOutDateTimeModifiedBy: String?
) {
    val checkInZonedDateTime: ZonedDateTime get() {
        // ISO_INSTANT expects an instant such as "2022-01-10T07:30:00Z", and the CET zone decides
        // which zone the parsed result is shown in.
        val formatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("CET"))
        return ZonedDateTime.parse(checkInDateTime, formatter)
    }

    val checkOutZonedDateTime: ZonedDateTime? get() {
        // A missing check-out yields null rather than a parse error.
        return checkOutDateTime?.let {
            val formatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("CET"))
            ZonedDateTime.parse(it, formatter)
        }
    }

    val formattedCheckInDateTime: String get() = checkInDateTime.isoUtcToCetDateTime()
    /**
     * Modification times go through isoUtcToLocalDateTime, unlike the check-in and check-out
     * times, which use the CET helpers.
     */
    val formattedCheckInModifiedAt: String get() = checkInDateTimeModifiedAt.isoUtcToLocalDateTime()
    /**
     * An unmodified check-out shows "—".
     */
    val formattedCheckOutModifiedAt: String get() = checkOutDateTimeModifiedAt?.isoUtcToLocalDateTime() ?: "—"
    val formattedCheckOutDateTime: String? get() = checkOutDateTime?.isoUtcToCetTime()
}
