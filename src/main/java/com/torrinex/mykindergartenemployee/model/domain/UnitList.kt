/*
 * Groups attendance units with a total child count and an attended child count.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class UnitList(
    val units: List<AttendanceUnit>,
    val childrenCount: Int,
    val attendedChildrenCount: Int
)
