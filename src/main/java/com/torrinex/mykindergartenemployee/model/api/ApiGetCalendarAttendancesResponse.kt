/*
 * Holds per-child attendance calendar entries with the same nullable counts as the absences
 * response.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarAttendancesResponse(
        val children: List<ApiCalendarAttendance>?,

        val eventCount: Int?,

        val absenceCount: Int?,

        val attendanceCount: Int?,

        val dailyNotesCount: Int?
)
