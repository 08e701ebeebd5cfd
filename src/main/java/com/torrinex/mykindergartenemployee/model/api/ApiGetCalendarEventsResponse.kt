/*
 * Mutable result holder; the event list and every count default to null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarEventsResponse(
    var events: List<ApiCalendarEvent>? = null,
    var eventCount: Int? = null,
    var absenceCount: Int? = null,
    var attendanceCount: Int? = null,
    var dailyNotesCount: Int? = null
)
