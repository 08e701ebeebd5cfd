/*
 * Request body naming a calendar event, its version, and whether to send notifications.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiPublishCalendarEventRequestBody(
    val calendarEventId: String,
    val version: String,
    val sendNotifications: Boolean
)
