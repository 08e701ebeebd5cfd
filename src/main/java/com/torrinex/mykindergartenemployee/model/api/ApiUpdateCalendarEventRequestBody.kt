/*
 * Calendar event update payload: date strings and flags are required; description, groupIds,
 * children, repeatOptions and attachmentIds may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateCalendarEventRequestBody(
    val id: String,
    val version: String,
    val title: String,
    val description: String?,
    val type: Int,
    val participantsType: Int,
    val isAllDay: Boolean,
    val publish: Boolean,
    val sendNotifications: Boolean,
    val changeType: Int,
    val originalStartDate: String,
    val originalEndDate: String,
    val startDate: String,
    val endDate: String,
    val groupIds: List<String>?,
    val children: List<ApiCreateReceiverChild>?,
    val repeatOptions: ApiCalendarEventRepeatOptions?,
    val attachmentIds: List<String>?
)
