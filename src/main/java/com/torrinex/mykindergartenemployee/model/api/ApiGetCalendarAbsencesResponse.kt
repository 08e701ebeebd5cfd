/*
 * Holds per-child absence calendar entries plus nullable event, absence, attendance and daily note
 * counts.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarAbsencesResponse(
        val children: List<ApiCalendarEntry>?,

        val eventCount: Int?,

        val absenceCount: Int?,

        val attendanceCount: Int?,

        val dailyNotesCount: Int?
)
