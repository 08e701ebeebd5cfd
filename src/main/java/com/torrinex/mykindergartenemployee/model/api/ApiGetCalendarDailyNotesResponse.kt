/*
 * Mutable result holder; the note list and every count default to null when absent.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarDailyNotesResponse(
    var dailyNotes: List<ApiDailyNote>? = null,
    var eventCount: Int? = null,
    var absenceCount: Int? = null,
    var attendanceCount: Int? = null,
    var dailyNotesCount: Int? = null,
)
