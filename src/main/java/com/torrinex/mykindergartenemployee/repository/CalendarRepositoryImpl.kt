/*
 * Turns calendar screen actions into CalendarApi calls and maps the raw responses into domain
 * objects. Each method passes executeRequest four things: the API call, a transform lambda, a
 * default value and a RequestType tag. The four list lookups (absences, events, attendances, daily
 * notes) check their responses the same way. The transform yields null when the list is missing,
 * when a non-empty list has no valid entry, or when any of the four tab counts is missing.
 * Otherwise it wraps the items in CalendarItemsResponse. Create and update build their bodies with
 * the same rules for picking dates and receivers. The only state is the injected calendarApi.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.model.api.ApiCalendarCountsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiCalendarDateRangeRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiCreateCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiCreateReceiverChild
import com.torrinex.mykindergartenemployee.model.api.ApiDeleteCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarDailyNotesRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetCalendarStatusDateRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiPublishCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiSort
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateCalendarEventRequestBody
import com.torrinex.mykindergartenemployee.model.api.isAttendanceValid
import com.torrinex.mykindergartenemployee.model.api.isComplete
import com.torrinex.mykindergartenemployee.model.api.isEntryValid
import com.torrinex.mykindergartenemployee.model.api.isValid
import com.torrinex.mykindergartenemployee.model.api.isValidForDisplay
import com.torrinex.mykindergartenemployee.model.api.isValidReceiverChild
import com.torrinex.mykindergartenemployee.model.api.toAttachments
import com.torrinex.mykindergartenemployee.model.api.toCalendarAttendances
import com.torrinex.mykindergartenemployee.model.api.toCalendarGroups
import com.torrinex.mykindergartenemployee.model.api.toDailyNoteItems
import com.torrinex.mykindergartenemployee.model.api.toDomain
import com.torrinex.mykindergartenemployee.model.api.toDomainReceiverChildren
import com.torrinex.mykindergartenemployee.model.api.toIdVersionResponse
import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence
import com.torrinex.mykindergartenemployee.model.domain.CalendarCounts
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventRepeatOptions
import com.torrinex.mykindergartenemployee.model.domain.CalendarItemsResponse
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventRepeatOptionsType
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.model.type.DailyNoteSortType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.model.type.OrderType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.CalendarApi
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventDeleteData
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Repository for calendar features
 */
@Suppress("TooManyFunctions")
class CalendarRepositoryImpl(private val calendarApi: CalendarApi) : CalendarRepository {

    /**
     * A null participantsType counts as ONLY_EMPLOYEES. Group ids are sent only in that case, and
     * children only when the type is explicitly BOTH_EMPLOYEES_AND_GUARDIANS, so any other type
     * sends neither. For example, a null type with groups a and b sends groupIds [a, b] and
     * children null. All-day events take localStartDateTime and stopDateForAllDay, while timed
     * events take the start and stop text fields. The transform yields the id/version pair only
     * when the response passes isComplete, otherwise null.
     */
    override fun createCalendarEvent(data: CalendarEventData) = executeRequest(
        call = calendarApi.createCalendarEvent(
            body = ApiCreateCalendarEventRequestBody(
                title = data.title.orEmpty(),
                description = data.description,
                type = data.type.value,
                participantsType = (data.participantsType
                    ?: CalendarEventParticipantsType.ONLY_EMPLOYEES).value,
                isAllDay = data.isAllDay ?: false,
                sendNotifications = data.sendNotifications,
                startDate = if (data.isAllDay == true) data.localStartDateTime.orEmpty() else data.startDateTimeText.orEmpty(),
                endDate = if (data.isAllDay == true) data.stopDateForAllDay.orEmpty() else data.stopDateTimeText.orEmpty(),
                groupIds = if ((data.participantsType ?: CalendarEventParticipantsType.ONLY_EMPLOYEES) == CalendarEventParticipantsType.ONLY_EMPLOYEES) data.groups?.map { group -> group.id } else null,
                children = if (data.participantsType == CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS) data.children?.map { child -> ApiCreateReceiverChild(child.id, child.groupIds) } else null,
                repeatOptions = data.toApiRepeatOptions()
            )
        ),
        transform = { response -> if (response.isComplete()) response.toIdVersionResponse() else null },
        default = null,
        requestType = RequestType.CREATE_CALENDAR_EVENT
    )

    /**
     * The response body is never read. The transform and the default both give UseCase.None.
     */
    override fun publishCalendarEvent(id: String, version: String, isPublished: Boolean) = executeRequest(
        call = calendarApi.publishCalendarEvents(ApiPublishCalendarEventRequestBody(id, version, isPublished)),
        transform = { UseCase.None() },
        default = UseCase.None(),
        requestType = RequestType.PUBLISH_CALENDAR_EVENT
    )

    override fun getCalendarEventParticipants(date: String) = executeRequest(
        call = calendarApi.searchCalendarParticipants(
            body = ApiGetCalendarStatusDateRequestBody(date)
        ),
        transform = { it.toDomain() },
        default = null,
        requestType = RequestType.GET_CALENDAR_EVENT_PARTICIPANTS
    )

    /**
     * A null filterUnit sends null group ids rather than an empty list. The labelled returns leave
     * only the transform lambda, and each one makes the transform's result null.
     */
    override fun getCalendarAbsences(date: String, filterUnit: List<FilterUnit>?) = executeRequest(
        call = calendarApi.searchCalendarAbsences(
            body = ApiGetCalendarRequestBody(
                date,
                filterUnit?.map { filterUnit -> filterUnit.id }
            )
        ),
        transform = { response ->
            val absences = response.children
                ?: return@executeRequest null

            if (absences.isNotEmpty() && absences.none { it.isEntryValid() }) {
                // An empty list passes this check and gives an empty item list. A non-empty list
                // is rejected only when not one entry passes isEntryValid. For example, with three
                // children of which one is valid, that one child is kept and the other two are
                // dropped by the filter below.
                return@executeRequest null
            }

            if (response.eventCount == null ||
                response.dailyNotesCount == null ||
                response.absenceCount == null ||
                response.attendanceCount == null
            ) {
                // All four counts must be present, even though this lookup only lists absences.
                // Because of this check, the ?: 0 fallbacks further down never take effect.
                return@executeRequest null
            }

            val data = absences.filter { it.isEntryValid() }.mapIndexed { _, item ->
                val absence = item.absences?.firstOrNull()
                // Only the first absence of each child is used. A child with no absences gets
                // empty start and stop dates and AbsenceType.fromValue(null). The child's name is
                // the first and last name joined by a space.
                CalendarAbsence(
                    id = item.id.orEmpty(),
                    childName = "${item.firstName} ${item.lastName}",
                    type = AbsenceType.fromValue(absence?.type),
                    startDate = absence?.startDate.orEmpty(),
                    stopDate = absence?.stopDate.orEmpty()
                )
            }

            data.forEachIndexed { index, item ->
                item.backgroundType =
                    when {
                        // The size check comes first, so a lone item is SINGLE rather than TOP.
                        // For three items, index 0 becomes TOP, index 1 becomes MIDDLE and index 2
                        // becomes BOTTOM.
                        data.size == 1 -> ItemBackgroundType.SINGLE
                        index == 0 -> ItemBackgroundType.TOP
                        // With two items, index 0 matches TOP before this branch is tested, and
                        // index 1 becomes BOTTOM. No item is MIDDLE in that case.
                        index == data.size - 1 -> ItemBackgroundType.BOTTOM
                        else -> ItemBackgroundType.MIDDLE
                    }
            }

            return@executeRequest CalendarItemsResponse(
                items = data,
                eventCount = response.eventCount ?: 0,
                absenceCount = response.absenceCount ?: 0,
                attendanceCount = response.attendanceCount ?: 0,
                dailyNoteCount = response.dailyNotesCount ?: 0
            )
        },
        default = null,
        requestType = RequestType.GET_CALENDAR_ABSENCES
    )

    /**
     * The response maps date strings to per-day counts. A null or empty map yields an empty map,
     * which is the same value as the default. Entries whose events count is null are dropped
     * before their keys are converted.
     */
    override fun getCalendarEventCounts(startDate: String, endDate: String, filterUnit: List<FilterUnit>?) =
        executeRequest(
            call = calendarApi.getCalendarEventCounts(
                body = ApiCalendarCountsRequestBody(
                    dateRange = ApiCalendarDateRangeRequestBody(
                        from = startDate,
                        to = endDate
                    ),
                    groupIds = filterUnit?.map { it.id }
                )
            ),
            transform = { response ->
                val counts = response.counts.takeUnless { it.isNullOrEmpty() }
                    ?: return@executeRequest emptyMap()
                counts.filterValues { it.events != null }.mapKeys {
                    // Keys are expected as ISO yyyy-MM-dd text. If two keys parse to the same
                    // date, mapKeys keeps the value of the later entry.
                    LocalDate.parse(it.key) ?: LocalDate.now(ZoneId.of("CET"))
                }.mapValues {
                    // The filter above has already removed null event counts, so each value is the
                    // day's events count.
                    CalendarCounts(it.value.events ?: 0)
                }
            },
            default = emptyMap(),
            requestType = RequestType.GET_CALENDAR_EVENT_COUNTS
        )

    /**
     * The event id travels both in the path and in the body, together with the version and the
     * occurrence start and stop dates. The change type is sent as its raw value. The response is
     * not read, and both the transform and the default give UseCase.None.
     */
    override fun deleteCalendarEvent(data: CalendarEventDeleteData, changeType: CalendarEventChangeType, sendNotification: Boolean) =
        executeRequest(
            call = calendarApi.deleteCalendarEvent(
                calendarEventId = data.id,
                body = ApiDeleteCalendarEventRequestBody(
                    id = data.id,
                    version = data.version,
                    startDate = data.startDate,
                    endDate = data.stopDate,
                    sendNotifications = sendNotification,
                    changeType = changeType.value
                )
            ),
            transform = { UseCase.None() },
            default = UseCase.None(),
            requestType = RequestType.DELETE_CALENDAR_EVENT
        )

    /**
     * The occurrence start and end dates are sent in the body alongside the event id in the path.
     * The transform rejects the event if any of these is missing or blank: id, version, type,
     * title, isAllDay, isPublished, start date or end date.
     */
    override fun getCalendarEventById(eventId: String, startDate: String, endDate: String) = executeRequest(
        call = calendarApi.getCalendarEvent(
            eventId = eventId,
            body = ApiGetCalendarEventRequestBody(
                occurrenceStartDate = startDate,
                occurrenceEndDate = endDate
            )
        ),
        transform = { schema ->
            if (schema.id.isNullOrBlank()) return@executeRequest null
            if (schema.version.isNullOrBlank() || schema.type == null) return@executeRequest null
            if (schema.title.isNullOrBlank() || schema.isAllDay == null || schema.isPublished == null) return@executeRequest null
            if (schema.startDate.isNullOrBlank()) return@executeRequest null
            if (schema.endDate.isNullOrBlank()) return@executeRequest null

            if (CalendarItemType.fromValue(schema.type) != CalendarItemType.EVENT ||
                schema.participantsCount == null ||
                !(schema.children?.any { it.isValidReceiverChild() } == true)
            ) {
                // This block is reached unless the event is an EVENT with a participant count and
                // at least one valid receiver child. In that case the event survives only if it is
                // an EMPLOYEE_EVENT. For example, an EVENT with groups but no valid children is
                // rejected here, because its type is not EMPLOYEE_EVENT.
                if (CalendarItemType.fromValue(schema.type) != CalendarItemType.EMPLOYEE_EVENT) {
                    // Any type other than EVENT or EMPLOYEE_EVENT is rejected here. So is an EVENT
                    // that lacks a participant count or a valid receiver child.
                    return@executeRequest null
                } else if (schema.groups.isNullOrEmpty() || !schema.groups.any { it.isValidForDisplay(true) }) {
                    // An EMPLOYEE_EVENT must have at least one group that passes
                    // isValidForDisplay(true).
                    return@executeRequest null
                }
            }

            if (schema.repeatOptions != null && (schema.repeatOptions.until.isNullOrBlank() || schema.repeatOptions.repeatType == null)) {
                // Repeat options are optional. When they are present, both the until value and the
                // repeatType are required.
                return@executeRequest null
            }

            if (!schema.attachments.isNullOrEmpty() && schema.attachments.none { isValid(it) }) {
                // As with the lists, attachments are rejected only when some exist and none of
                // them passes isValid. An empty or null list is accepted.
                return@executeRequest null
            }

            CalendarEventFullInfo(
                id = schema.id.orEmpty(),
                version = schema.version.orEmpty(),
                type = CalendarItemType.fromValue(schema.type),
                title = schema.title.orEmpty(),
                description = schema.description,
                participantCount = schema.participantsCount ?: 0,
                children = schema.children.orEmpty().toDomainReceiverChildren(),
                groups = schema.groups.orEmpty().toCalendarGroups(requireIds = true),
                repeatOptions = schema.repeatOptions?.repeatType?.let { repeatType ->
                    val repeat = CalendarEventRepeatOptionsType.values().firstOrNull { it.value == repeatType
                    } ?: CalendarEventRepeatOptionsType.defaultCase

                    // An unknown repeatType value does not reject the event. It falls back to
                    // CalendarEventRepeatOptionsType.defaultCase, and until was already checked
                    // above to be non-blank.
                    CalendarEventRepeatOptions(
                        repeatType = repeat,
                        until = schema.repeatOptions.until.orEmpty()
                    )
                },
                isAllDay = schema.isAllDay ?: false,
                isPublished = schema.isPublished ?: false,
                startDate = schema.startDate.orEmpty(),
                stopDate = schema.endDate.orEmpty(),
                attachments = schema.attachments.orEmpty().toAttachments()
            )
        },
        default = null,
        requestType = RequestType.GET_CALENDAR_EVENT_DETAIL
    )

    /**
     * The participants, dates and repeat options follow the same rules as createCalendarEvent.
     * This body also adds the version, the publish flag, the change type and the attachment ids,
     * with an empty list rather than null when there are none. repeatUntil is sent as
     * originalStartDate and repeatUntilTime as originalEndDate. The transform yields the
     * id/version pair only when the response passes isComplete.
     */
    override  fun updateCalendarEvent(
        eventId: String,
        data: CalendarEventData,
        repeatUntil: String,
        repeatUntilTime: String
    ) = executeRequest(
        call = calendarApi.updateCalendarEvent(
            calendarEventId = eventId,
            body = ApiUpdateCalendarEventRequestBody(
                id = eventId,
                version = data.version.orEmpty(),
                title = data.title.orEmpty(),
                description = data.description,
                type = data.type.value,
                participantsType = (data.participantsType
                    ?: CalendarEventParticipantsType.ONLY_EMPLOYEES).value,
                isAllDay = data.isAllDay ?: false,
                publish = data.isPublished ?: false,
                sendNotifications = data.sendNotifications,
                changeType = data.changeType.value,
                originalStartDate = repeatUntil,
                originalEndDate = repeatUntilTime,
                startDate = if (data.isAllDay == true) data.localStartDateTime.orEmpty() else data.startDateTimeText.orEmpty(),
                endDate = if (data.isAllDay == true) data.stopDateForAllDay.orEmpty() else data.stopDateTimeText.orEmpty(),
                groupIds = if ((data.participantsType ?: CalendarEventParticipantsType.ONLY_EMPLOYEES) == CalendarEventParticipantsType.ONLY_EMPLOYEES) data.groups?.map { group -> group.id } else null,
                children = if (data.participantsType == CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS) data.children?.map { child -> ApiCreateReceiverChild(child.id, child.groupIds) } else null,
                repeatOptions = data.toApiRepeatOptions(),
                attachmentIds = data.attachments?.map { it.id } ?: emptyList()
            )
        ),
        transform = { response -> if (response.isComplete()) response.toIdVersionResponse() else null },
        default = null,
        requestType = RequestType.UPDATE_CALENDAR_EVENT
    )

    /**
     * Events that fail isComplete are filtered out. A response whose events all fail is rejected
     * entirely.
     */
    override fun getCalendarEvents(date: String, filterUnit: List<FilterUnit>?) = executeRequest(
        call = calendarApi.searchCalendarEvents(
            body = ApiGetCalendarRequestBody(date, filterUnit?.map { it.id })
        ),
        transform = { response ->
            val events = response.events ?: return@executeRequest null
            if (events.isNotEmpty() && events.none { it.isComplete() }) return@executeRequest null
            if (response.eventCount == null ||
                response.dailyNotesCount == null ||
                response.absenceCount == null ||
                response.attendanceCount == null
            ) {
                // All four counts must be present here too, so the ?: 0 fallbacks below never take
                // effect.
                return@executeRequest null
            }
            val calendarItems = events.filter { it.isComplete() }.map {
                // Groups are mapped with requireIds = false, unlike the detail lookup, which
                // requires ids. A missing attachment count becomes 0, and the missing flags become
                // false.
                CalendarEvent(
                    id = it.id.orEmpty(),
                    version = it.version.orEmpty(),
                    type = CalendarItemType.fromValue(it.type),
                    attachmentCount = it.attachmentCount ?: 0,
                    title = it.title.orEmpty(),
                    groups = it.groups.orEmpty().toCalendarGroups(requireIds = false),
                    isAllDay = it.isAllDay ?: false,
                    isPublished = it.isPublished ?: false,
                    isRecurring = it.isRecurring ?: false,
                    startDate = it.startDate.orEmpty(),
                    stopDate = it.endDate.orEmpty()
                )
            }
            CalendarItemsResponse(
                items = calendarItems,
                eventCount = response.eventCount ?: 0,
                absenceCount = response.absenceCount ?: 0,
                attendanceCount = response.attendanceCount ?: 0,
                dailyNoteCount = response.dailyNotesCount ?: 0
            )
        },
        default = null,
        requestType = RequestType.GET_CALENDAR_EVENTS
    )

    /**
     * Unlike absences, the attendance list is not filtered here. The whole list goes to
     * toCalendarAttendances once at least one entry passes isAttendanceValid, or when the list is
     * empty.
     */
    override fun getCalendarAttendances(date: String, filterUnit: List<FilterUnit>?) = executeRequest(
        call = calendarApi.searchCalendarAttendances(
            body = ApiGetCalendarRequestBody(date, filterUnit?.map { it.id })
        ),
        transform = { response ->
            val attendances = response.children ?: return@executeRequest null
            if (attendances.isNotEmpty() && attendances.none { it.isAttendanceValid() }) return@executeRequest null
            if (response.eventCount == null ||
                response.dailyNotesCount == null ||
                response.absenceCount == null ||
                response.attendanceCount == null
            ) {
                // The counts check matches the other list lookups.
                return@executeRequest null
            }
            CalendarItemsResponse(
                items = attendances.toCalendarAttendances(),
                eventCount = response.eventCount ?: 0,
                absenceCount = response.absenceCount ?: 0,
                attendanceCount = response.attendanceCount ?: 0,
                dailyNoteCount = response.dailyNotesCount ?: 0
            )
        },
        default = null,
        requestType = RequestType.GET_CALENDAR_ATTENDANCES
    )

    /**
     * Notes are requested sorted by start date in ascending order and are shown as active
     * notes.
     */
    override fun getCalendarDailyNotes(date: String, filterUnit: List<FilterUnit>?) = executeRequest(
        call = calendarApi.searchCalendarDailyNotes(
            body = ApiGetCalendarDailyNotesRequestBody(
                groupIds = filterUnit?.map { it.id },
                statusDate = date,
                sort = listOf(ApiSort(
                    orderBy = DailyNoteSortType.START_DATE.getValue(),
                    orderType = OrderType.ASCENDING.getValue()
                ))
            )
        ),
        transform = { response ->
            val dailyNotes =  response.dailyNotes
                ?: return@executeRequest null

            if (dailyNotes.isNotEmpty() && dailyNotes.none { it.isComplete() }) {
                // An empty notes list passes. A non-empty list is rejected only when no note
                // passes isComplete.
                return@executeRequest null
            }

            if (response.eventCount == null ||
                response.dailyNotesCount == null ||
                response.absenceCount == null ||
                response.attendanceCount == null
            ) {
                // All four counts are required here too. The whole list, not a filtered one, goes
                // to toDailyNoteItems with isActiveTab = true.
                return@executeRequest null
            }

            CalendarItemsResponse(
                items = dailyNotes.toDailyNoteItems(isActiveTab = true),
                eventCount = response.eventCount ?: 0,
                absenceCount = response.absenceCount ?: 0,
                attendanceCount = response.attendanceCount ?: 0,
                dailyNoteCount = response.dailyNotesCount ?: 0
            )
        },
        default = null,
        requestType = RequestType.GET_CALENDAR_DAILY_NOTES
    )

    override fun getCalendarEventParticipantsById(eventId: String, date: String) = executeRequest(
        call = calendarApi.getCalendarEventParticipants(
            id = eventId,
            body = ApiGetCalendarStatusDateRequestBody(statusDate = date)
        ),
        transform = { response ->
            return@executeRequest response.toDomain()
        },
        default = null,
        requestType = RequestType.GET_CALENDAR_EVENT_PARTICIPANTS_BY_ID
    )

    /**
     * The transform removes every double-quote character from the response string. For example, a
     * quoted id like "abc" comes back as abc. It yields that string directly.
     */
    override fun uploadAttachment(file: File, eventId: String) = executeRequest(
        call = calendarApi.uploadCalendarEventAttachment(
            id = eventId,
            file = file.asRequestBody("multipart/form-data".toMediaType()).let {
                // The multipart part uses the file's name both as the form field name and as the
                // file name. Its body carries the multipart/form-data media type.
                MultipartBody.Part.createFormData(file.name, file.name, it)
            }
        ),
        transform = {
            return@executeRequest it.replace("\"", "")
        },
        default = null,
        requestType = RequestType.UPLOAD_CALENDAR_EVENT_ATTACHMENT
    )
}
