/*
 * Request body for creating a calendar event; title, type, participant type, the all-day and
 * notification flags, and both dates are required.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateCalendarEventRequestBody(
    private val title: String,
    private val description: String?,
    private val type: Int,
    private val participantsType: Int,
    private val isAllDay: Boolean,
    private val publish: Boolean = false,
    private val sendNotifications: Boolean,
    private val startDate: String,
    private val endDate: String,
    private val groupIds: List<String>?,
    private val children: List<ApiCreateReceiverChild>?,
    private val repeatOptions: ApiCalendarEventRepeatOptions?
)
