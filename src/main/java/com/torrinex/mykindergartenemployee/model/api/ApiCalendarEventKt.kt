package com.torrinex.mykindergartenemployee.model.api

/**
 * Calendar event is complete if id, title, version and start/end dates are not blank,
 * type, attachment count and flags are not null, and at least one group is valid
 */
fun ApiCalendarEvent.isComplete(): Boolean {
    // Properties are copied into locals so the null checks smart-cast them. This lets `groups.any`
    // run on a non-null list.
    val id = id
    val title = title
    val groups = groups
    val version = version
    val startDate = startDate
    val endDate = endDate
    return !id.isNullOrBlank()
        && type != null
        && attachmentCount != null
        && !title.isNullOrBlank()
        && !groups.isNullOrEmpty()
        && groups.any { it.isValidForDisplay(false) }
        && isAllDay != null
        && isPublished != null
        && isRecurring != null
        && !version.isNullOrBlank()
        && !startDate.isNullOrBlank()
        && !endDate.isNullOrBlank()
}
