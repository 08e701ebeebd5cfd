/*
 * Mutable holder for edited check-in and check-out times, both null by default.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance.edit

import java.time.ZonedDateTime

data class EditedChildAttendanceLogEntryData(var checkInTime: ZonedDateTime? = null, var checkOutTime: ZonedDateTime? = null)
