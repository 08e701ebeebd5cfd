/*
 * Maps nullable weekday flags to a domain AttendanceWeek and checks whether every day is present.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.AttendanceWeek

/**
 * A null day becomes false, so monday = true with the rest null maps to Monday only.
 */
fun ApiAttendanceWeek.toAttendanceWeek() = AttendanceWeek(
    monday = this.monday ?: false,
    tuesday = this.tuesday ?: false,
    wednesday = this.wednesday ?: false,
    thursday = this.thursday ?: false,
    friday = this.friday ?: false,
    saturday = this.saturday ?: false,
    sunday = this.sunday ?: false
)

/**
 * True only if all seven flags are non-null, whatever their values.
 */
fun ApiAttendanceWeek.hasAllDays() =
    !(this.monday == null || this.tuesday == null || this.wednesday == null || this.thursday == null || this.friday == null || this.saturday == null || this.sunday == null)
