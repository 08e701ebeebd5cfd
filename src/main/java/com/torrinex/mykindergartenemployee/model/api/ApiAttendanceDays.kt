/*
 * Pairs an odd-week and an even-week schedule, and either one may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAttendanceDays(
    val oddWeek: ApiAttendanceWeek? = null,
    val evenWeek: ApiAttendanceWeek? = null
)
