/*
 * Seven nullable weekday flags, Monday through Sunday, where null stays distinct from false, which
 * hasAllDays checks.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAttendanceWeek(
    val monday: Boolean? = null,
    val tuesday: Boolean? = null,
    val wednesday: Boolean? = null,
    val thursday: Boolean? = null,
    val friday: Boolean? = null,
    val saturday: Boolean? = null,
    val sunday: Boolean? = null
)
