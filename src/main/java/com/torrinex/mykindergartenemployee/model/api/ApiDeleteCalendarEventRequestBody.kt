/*
 * Immutable body holding an id, version, start and end date strings, a notification flag and an
 * integer change type.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDeleteCalendarEventRequestBody (
    val id: String,
    val version: String,
    val startDate: String,
    val endDate: String,
    val sendNotifications: Boolean,
    val changeType: Int
)
