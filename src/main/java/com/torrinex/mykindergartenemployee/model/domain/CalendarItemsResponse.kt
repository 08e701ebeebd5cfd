/*
 * Pairs a generic list of calendar items with four separate per-category counts.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class CalendarItemsResponse<T>(
    val items: List<T>,
    val eventCount: Int,
    val absenceCount: Int,
    val attendanceCount: Int,
    val dailyNoteCount: Int
)
