/*
 * Holds one check-in and check-out pair with its id, keeping the times as unparsed, possibly null
 * strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAttendanceLogEntry(
    val id: String? = null,
    val checkInDateTime: String? = null,
    val checkOutDateTime: String? = null
)
