/*
 * Defines the detail model of one calendar item and the display values derived from it. The start
 * and stop dates are kept as ISO strings and parsed again on every call. formatDateRange compares
 * the parsed calendar days to choose between a one-day and a multi-day text. Repeat text comes
 * from CalendarEventRepeatOptions, which receives this event's start date. Type-based getters map
 * the item type to a label and an icon.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDate
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDateTime
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetTime

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Dates stay as strings, and every derived property parses them on each access, so no parsed state
 * is cached.
 */
public data class CalendarEventFullInfo(
    public val id: String,
    public val version: String,
    public val type: CalendarItemType,
    public val title: String,
    public val description: String?,
    public val participantCount: Int,
    public val children: List<ReceiverChild>,
    public val groups: List<CalendarGroup>,
    public val repeatOptions: CalendarEventRepeatOptions?,
    public val isAllDay: Boolean,
    public val isPublished: Boolean,
    public val startDate: String,
    public val stopDate: String,
    public val attachments: List<Attachment>
) {

    /**
     * Picks one of four forms from isAllDay and from whether the start and stop fall on the same
     * calendar day.
     */
    public fun formatDateRange(): String {
        val startDateTime = DateUtils.parseIsoDateTimeNorway(startDate)?.toLocalDate()
        val stopDateTime = DateUtils.parseIsoDateTimeNorway(stopDate)?.toLocalDate()
        return if (isAllDay) {
            val startDateStr = startDate.isoUtcToCetDate()

            // The stop date of an all-day event is the day after its last day.
            when {
                // Single-day case: a start of 2024-03-04 with a stop of 2024-03-05 gives the
                // all-day label and the start date only.
                startDateTime != null && startDateTime.isEqual(stopDateTime?.minusDays(1)) -> {
                    "${EmployeeApp.instance.getString(R.string.calendar_item_details_all_day)} $startDateStr"
                }

                else -> {
                    // Shows the last day, not the exclusive stop: a start of 04.03 and a stop of
                    // 2024-03-07 prints as 04.03.2024 — 06.03.2024.
                    val adjustedStopDate = stopDateTime?.minusDays(1)
                    // Uses a fixed pattern, while the start date goes through isoUtcToCetDate.
                    val formattedStopDate = adjustedStopDate?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    "${EmployeeApp.instance.getString(R.string.calendar_item_details_all_day)} $startDateStr — $formattedStopDate"
                }
            }
        } else {
            when {
                // Timed event within one day: the end shows only its time, because the date would
                // repeat.
                startDateTime != null && startDateTime.isEqual(stopDateTime) -> {
                    val datePart = startDate.isoUtcToCetDateTime()
                    val endTimePart = stopDate.isoUtcToCetTime()
                    "$datePart — $endTimePart"
                }

                else -> {
                    // Spans several days, so both ends show their full date and time.
                    val startDateTimePart = startDate.isoUtcToCetDateTime()
                    val stopDateTimePart = stopDate.isoUtcToCetDateTime()
                    "$startDateTimePart — $stopDateTimePart"
                }
            }
        }
    }

    /**
     * Gives null when there are no repeat options. The event start is passed so the repeat text
     * can name its weekday or week.
     */
    public fun describeRepeatOptions(resourceProvider: ResourceProvider): String? =
        repeatOptions?.buildDescription(resourceProvider, startDate)

    /**
     * True only for EVENT items with at least one participant.
     */
    public val isEventWithParticipants: Boolean
        get() = type == CalendarItemType.EVENT && participantCount > 0

    public val isEmployeeEventWithGroups: Boolean
        get() = type == CalendarItemType.EMPLOYEE_EVENT && groups.isNotEmpty()

    /**
     * Every type other than EMPLOYEE_EVENT, including EVENT, gets the staff-meeting label.
     */
    public val typeLabelResId: Int
        get() = when (type) {
            CalendarItemType.EMPLOYEE_EVENT -> R.string.team_calendar_item_details_event
            else -> R.string.team_calendar_item_details_staff_meeting
        }

    /**
     * Uses the same two-way split as typeLabelResId, so label and icon stay paired.
     */
    public val iconResId: Int
        get() = when (type) {
            CalendarItemType.EMPLOYEE_EVENT -> R.drawable.ic_activity_group_calendar_item_details
            else -> R.drawable.ic_staff_meeting_group_calendar_item_details
        }

    /**
     * Uses parseIsoDateTime, not the Norway variant that formatDateRange uses, and is null when
     * parsing fails.
     */
    public val startDateTime: LocalDateTime?
        get() = DateUtils.parseIsoDateTime(startDate)

    public val stopDateTime: LocalDateTime?
        get() = DateUtils.parseIsoDateTime(stopDate)
}
