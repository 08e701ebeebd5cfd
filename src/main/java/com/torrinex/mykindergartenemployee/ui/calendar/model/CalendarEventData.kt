/*
 * Holds a calendar event's editable fields and derives display text, ISO strings and API repeat
 * options from them. Date getters either format the stored value directly or first read it as UTC
 * and shift it into the Norway zone. The participants type decides which list counts: children for
 * BOTH_EMPLOYEES_AND_GUARDIANS, and groups otherwise. This rule holds in both hasNoParticipants
 * and formatParticipants. Every derived value is a getter or function, so it is recomputed on each
 * read and follows later writes to the var fields.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.api.ApiCalendarEventRepeatOptions
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventRepeatOptionsType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventType
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import java.time.LocalDateTime

/**
 * Mutable event state; dates are held as UTC with no zone attached.
 */
data class CalendarEventData(
    var id: String?,
    var version: String?,
    val type: CalendarEventType,
    var participantsType: CalendarEventParticipantsType?,
    var title: String?,
    var description: String?,
    var isAllDay: Boolean?,
    var isPublished: Boolean?,
    var shouldPublish: Boolean,
    var sendNotifications: Boolean,
    var startDateLdt: LocalDateTime?,
    var stopDateLdt: LocalDateTime?,
    var groups: List<Group>?,
    var children: List<ReceiverChild>?,
    var repeatType: CalendarEventRepeatOptionsType?,
    var repeatUntil: String?,
    var changeType: CalendarEventChangeType,
    var attachments: List<Attachment>?
) {

    /**
     * Empty state: ACTIVITY type, ALL change type, and false for isPublished, shouldPublish and
     * sendNotifications; every other field is null.
     */
    constructor() : this(
        null,
        null,
        CalendarEventType.ACTIVITY,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        CalendarEventChangeType.ALL,
        null,
    )

    /**
     * These four texts are null when their date is null; each passes the stored value to DateUtils
     * with the Norway zone.
     */
    val startDateText
        get() = startDateLdt?.let { DateUtils.formatDateTimeInZone(it, DateUtils.norwayZone) }
    val stopDateText
        get() = stopDateLdt?.let { DateUtils.formatDateTimeInZone(it, DateUtils.norwayZone) }
    val startTimeText
        get() = startDateLdt?.let { DateUtils.formatDateInZone(it, DateUtils.norwayZone) }
    val stopTimeText
        get() = stopDateLdt?.let { DateUtils.formatDateInZone(it, DateUtils.norwayZone) }
    /**
     * Parsed on every read; null when repeatUntil is null, and toApiRepeatOptions reads it from
     * here.
     */
    val repeatUntilDateTime
        get() = repeatUntil?.let { DateUtils.parseIsoDateTime(it) }
    /**
     * Formats the stored UTC value as is, with no zone conversion.
     */
    val startDateTimeText
        get() = startDateLdt?.let { DateUtils.toIsoLocalString(it) }
    /**
     * The start of the start's day in Norway, so 08:00 UTC on 5 June gives 2024-06-05T00:00:00Z.
     */
    val localStartDateTime
        get() = startDateLdt?.atZone(DateUtils.utcZone)
            ?.withZoneSameInstant(DateUtils.norwayZone)
            ?.let { DateUtils.toIsoString(it.toLocalDate().atStartOfDay()) }
    val stopDateTimeText
        get() = stopDateLdt?.let { DateUtils.toIsoLocalString(it) }

    // An end at local midnight is moved to the next day; otherwise the end is rounded up to the next midnight
    val stopDateForAllDay
        get() =
            if (
                stopDateLdt?.atZone(DateUtils.norwayZone)?.offset?.totalSeconds
                    ?.let { stopDateLdt?.plusSeconds(it.toLong()) }
                    ?.let { it.hour == 0 && it.minute == 0 } == true
            ) {
                // For example, a stop of 2024-06-05T22:00 has a summer offset of two hours, which
                // makes it 00:00 local, so this returns 2024-06-06T22:00.
                stopDateLdt?.plusDays(1)?.let { DateUtils.toIsoLocalString(it) }
            } else {
                // For example, 10:00 UTC on 5 June is 12:00 in Norway; it is reset to 00:00, moved
                // to 6 June, and converted back to 22:00 UTC on 5 June.
                stopDateLdt
                    ?.atZone(DateUtils.utcZone)
                    ?.withZoneSameInstant(DateUtils.norwayZone)
                    ?.withHour(0)
                    ?.withMinute(0)
                    ?.plusDays(1)
                    ?.withZoneSameInstant(DateUtils.utcZone)
                    ?.let { DateUtils.toIsoString(it.toLocalDateTime()) }
            }
    /**
     * The label is read through the application instance, so that instance must already exist.
     */
    val participantsLabel
        get() =
            participantsType?.let {
                // A null type gives a null label; any non-null type other than ONLY_EMPLOYEES
                // shows the kindergarten label.
                when (it) {
                    CalendarEventParticipantsType.ONLY_EMPLOYEES -> R.string.employees
                    else -> R.string.kindergarten
                }
            }?.let { EmployeeApp.instance.getString(it) }

    val hasNoParticipants
        get() =
            when (participantsType) {
                // A null participants type falls to the else branch and checks groups.
                CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> children.isNullOrEmpty()
                else -> groups.isNullOrEmpty()
            }

    /**
     * Keeps attachments whose id contains "temp" anywhere; a null list gives an empty list.
     */
    val tempAttachments
        get() = attachments?.filter { it.id.contains("temp") } ?: listOf()

    /**
     * The until value is null when repeatUntil is null, but repeat options are still built.
     */
    fun toApiRepeatOptions() =
        if (repeatType != null && repeatType != CalendarEventRepeatOptionsType.NO_REPEAT) {
            ApiCalendarEventRepeatOptions(
                repeatUntilDateTime?.let { DateUtils.toIsoString(it) },
                repeatType?.value
            )
        } else {
            // Null repeat type and NO_REPEAT both send no repeat options.
            null
        }

    fun formatParticipants() =
        when (participantsType) {
            // Joins with the default ", " separator; a null list gives null rather than an empty
            // string.
            CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> children?.joinToString { it.firstName }
            else -> groups?.joinToString { it.name }
        }
}
