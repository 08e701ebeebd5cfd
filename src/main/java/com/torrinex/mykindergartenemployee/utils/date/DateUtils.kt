package com.torrinex.mykindergartenemployee.utils.date

import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import kotlin.math.ceil

import timber.log.Timber

/**
 * Date and time utilities.
 *
 * Conventions:
 *  - All 'LocalDateTime' values are assumed UTC unless a method explicitly works in a local zone.
 */
object DateUtils {

    /**
     * Europe/Oslo follows daylight saving, so its UTC offset is +1 in winter and +2 in summer.
     */
    val norwayZone: ZoneId = ZoneId.of("Europe/Oslo")

    /**
     * Round up (ceil) to the next 'intervalMinutes' mark in Norway timezone.
     *
     * Rounding rules:
     * - If current minute is not aligned (e.g., 34 with 30-minute interval), move up to the next mark,
     *   rolling the hour forward when that mark is 60.
     * - If current minute is exactly aligned (e.g., 30 with 30-minute interval), advance by one interval.
     * - If 'minHour' is set and current hour < minHour: snap to 'minHour:00' for that date.
     *
     * @param intervalMinutes minutes to round up to (e.g., 30).
     * @param minHour minimum local hour. If greater than current hour, sets to 'minHour:00' for current day.
     * @param now base time (UTC) to round; defaults to current time in Norway timezone.
     * @return LocalDateTime in Norway timezone (naive wall-clock) with seconds and nanos zeroed.
     */
    fun roundUpToInterval(
        intervalMinutes: Int,
        minHour: Int? = null,
        now: LocalDateTime? = null
    ): LocalDateTime {
        // Examples with interval 30: 10:14 gives 10:30, 10:34 gives 11:00, and 10:30 or 10:00
        // advance a full interval to 11:00 or 10:30. Seconds are ignored when testing alignment,
        // so 10:30:45 counts as aligned.
        val zone = norwayZone

        // Interpret the provided 'now' as UTC -> convert to Norway; if null, take system now in Norway
        val dateTime = now?.atZone(utcZone)?.withZoneSameInstant(zone)?.toLocalDateTime()
            ?: LocalDateTime.now(zone)

        // Case 1: If an earliest hour is set and we're earlier than it, jump to that hour
        if (minHour != null && dateTime.hour < minHour) {
            // Jumps to minHour:00 without rounding, even when that mark is itself aligned.
            return dateTime.withHour(minHour).withMinute(0).withSecond(0).withNano(0)
        }

        // Case 2: Compute the next 'intervalMinutes' boundary.
        val currentMin = dateTime.minute
        // plusHours at 23:xx moves the result to the next day.
        val ceiledMin = (ceil(currentMin / intervalMinutes.toDouble()) * intervalMinutes).toInt()

        val rounded = when {
            // The next mark is the full hour: go to the next hour at :00.
            ceiledMin == 60 -> dateTime.plusHours(1).withMinute(0)

            // Already on a mark: advance by one interval.
            ceiledMin == currentMin -> dateTime.plusMinutes(intervalMinutes.toLong())

            // Otherwise set the minute to the next mark.
            else -> dateTime.withMinute(ceiledMin)
        }

        // Normalize by zeroing seconds/nanos
        return rounded.withSecond(0).withNano(0)
    }

    /** Convenience UTC variant so callers can stay in UTC end-to-end. */
    fun roundUpToIntervalUtc(
        intervalMinutes: Int,
        minHour: Int? = null,
        now: LocalDateTime? = null
    ): LocalDateTime = roundUpToInterval(intervalMinutes, minHour, now)
        .atZone(norwayZone)
        .withZoneSameInstant(utcZone)
        .toLocalDateTime()

    // Timezones
    val utcZone: ZoneId = ZoneId.of("UTC")

    /**
     * Return ISO-8601 string ensuring a trailing 'Z' (UTC marker).
     */
    fun toIsoString(time: LocalDateTime): String {
        return try {
            val iso = time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            // ISO_LOCAL_DATE_TIME never emits 'Z', so the marker is always appended. Example:
            // 2024-01-15T10:15 gives "2024-01-15T10:15:00Z".
            if (iso.endsWith("Z")) iso else "${iso}Z"
        } catch (e: DateTimeException) {
            Timber.e(e, "getIsoString")
            ""
        }
    }

    /**
     * Convert epoch millis to LocalDateTime in UTC.
     * @param epochMillis epoch milliseconds (UTC-based).
     * @return LocalDateTime in UTC zone semantics.
     */
    fun fromEpochMillis(epochMillis: Long): LocalDateTime? {
        return try {
            // Values beyond the LocalDateTime range throw DateTimeException and return null.
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(epochMillis), ZoneId.of("UTC")
            )
        } catch (e: DateTimeException) {
            Timber.e(e, "getDateFromDateTimePicker $epochMillis")
            null
        }
    }

    /**
     * Fields are printed as stored; no zone conversion happens here or in formatDateOnly.
     */
    fun formatDateNoYearTime(time: LocalDateTime): String {
        return try {
            time.format(DateTimeFormatter.ofPattern("dd.MM. HH:mm"))
        } catch (e: DateTimeException) {
            Timber.e(e, "getDateNoYearTimeString")
            ""
        }
    }

    fun formatDateOnly(time: LocalDateTime): String {
        return try {
            time.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        } catch (e: DateTimeException) {
            Timber.e(e, "getDateOnlyString")
            ""
        }
    }

    /**
     * Input is read as UTC. Example: 2024-01-15T23:30 in Europe/Oslo gives "16.01.2024".
     */
    fun formatDateInZone(time: LocalDateTime, zoneId: ZoneId): String =
        try {
            time.atZone(utcZone).withZoneSameInstant(zoneId)
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        } catch (e: DateTimeException) {
            Timber.e(e, "getFullDateString")
            ""
        }

    fun formatDateTimeInZone(time: LocalDateTime, zoneId: ZoneId): String =
        try {
            time.atZone(utcZone).withZoneSameInstant(zoneId)
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
        } catch (e: DateTimeException) {
            Timber.e(e, "getFullDateString")
            ""
        }

    /**
     * Requires an offset or zone in the string; otherwise DateTimeParseException escapes to the
     * caller.
     */
    fun formatIsoForDisplay(isoDt: String): String = ZonedDateTime.parse(isoDt)
        .withZoneSameInstant(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))

    /**
     * No 'Z' suffix, unlike toIsoString.
     */
    fun toIsoLocalString(time: LocalDateTime): String {
        return try {
            time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (e: DateTimeException) {
            Timber.e(e, "getIsoString")
            ""
        }
    }

    /**
     * Prints the wall-clock time in the value's own zone; the offset is dropped, not converted.
     */
    fun zonedToIsoString(time: ZonedDateTime): String {
        return try {
            time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (e: DateTimeException) {
            Timber.e(e, "getIsoString")
            ""
        }
    }

    /**
     * Convert LocalDateTime to epoch millis at UTC zero on the same calendar date.
     * Example: 2025-10-29T13:45:10.500 -> epoch millis for 2025-10-29T00:00:00.000Z.
     */
    fun toStartOfDayMillis(time: LocalDateTime): Long? {
        return try {
            // Interpret incoming LocalDateTime as UTC -> take its calendar date
            val datePartUtc = time.withHour(0).withMinute(0).withSecond(0).withNano(0)
            datePartUtc.toInstant(ZoneOffset.UTC).toEpochMilli()
        } catch (e: ArithmeticException) {
            Timber.e(e, "getMillisForDateTimePicker")
            null
        }
    }

    /**
     * Example: 2024-01-15T23:30 UTC is 00:30 on the 16th in Oslo, so the result is the millis of
     * 2024-01-16T00:00Z.
     */
    fun toStartOfDayMillisNorway(time: LocalDateTime): Long? = try {
        // Interpret incoming LocalDateTime as UTC -> convert to Norway -> snap to local midnight -> millis of that midnight read as UTC
        time.atZone(utcZone)
            .withZoneSameInstant(norwayZone)
            .toLocalDateTime()
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
            .toInstant(ZoneOffset.UTC)
            .toEpochMilli()
    } catch (e: ArithmeticException) {
        Timber.e(e, "getMillisForDateTimePicker")
        null
    }

    /**
     * Returns a naive local midnight, not UTC, unlike the object's default convention.
     */
    fun startOfToday(zoneId: ZoneId): LocalDateTime {
        // Midnight of today's date in the given zone
        return java.time.LocalDate.now(zoneId)
            .atStartOfDay() // midnight local, e.g., Europe/Oslo 00:00
    }

    /**
     * Both ends are inclusive; if start is after end the result is always false.
     */
    fun isDateInRange(dateLd: LocalDate, start: LocalDate, end: LocalDate): Boolean =
        (dateLd.isEqual(start) || dateLd.isAfter(start)) && (dateLd.isEqual(end) || dateLd.isBefore(end))

    /**
     * An offset in the input is parsed but discarded without conversion:
     * "2024-01-15T10:00:00+02:00" gives 10:00.
     */
    fun parseIsoDateTime(isoDt: String): LocalDateTime? {
        return try {
            LocalDateTime.parse(
                isoDt, DateTimeFormatter.ISO_DATE_TIME // tolerant parser/formatter
            )
        } catch (e: DateTimeParseException) {
            Timber.e(e, "parseIsoString $isoDt")
            null
        }
    }

    /**
     * Input that already carries a numeric offset also gets 'Z' appended, then fails to parse and
     * returns null.
     */
    fun parseIsoDateTimeNorway(isoDt: String): ZonedDateTime? {
        return try {
            // Parse ISO-8601 string (a missing trailing 'Z' is appended, so it is read as UTC) and convert to Norway time
            ZonedDateTime.parse(
                if (isoDt.endsWith("Z")) isoDt else "${isoDt}Z", DateTimeFormatter.ISO_DATE_TIME // tolerant parser/formatter
            ).withZoneSameInstant(norwayZone)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "parseIsoStringAdjustToNorwayTimezone $isoDt")
            null
        }
    }
}
