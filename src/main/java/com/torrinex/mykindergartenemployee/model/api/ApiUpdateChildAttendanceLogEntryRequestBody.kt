/*
 * Attendance entry update; checkOutDateTime may be null, checkInDateTime is required.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateChildAttendanceLogEntryRequestBody(
    val checkInDateTime: String,
    val checkOutDateTime: String?
)
