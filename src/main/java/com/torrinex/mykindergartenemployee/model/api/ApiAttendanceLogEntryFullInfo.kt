/*
 * Extends the check-in and check-out pair with when each time was last modified and by whom, with
 * all fields nullable and times kept as strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAttendanceLogEntryFullInfo(
    val id: String? = null,
    val checkInDateTime: String? = null,
    val checkOutDateTime: String? = null,
    val checkInDateTimeModifiedAt: String? = null,
    val checkInDateTimeModifiedBy: ApiFullName? = null,
    val checkOutDateTimeModifiedAt: String? = null,
    val checkOutDateTimeModifiedBy: ApiFullName? = null
)
