/*
 * Announcement update payload in which only startDate and stopDate may be null; receivers reuses
 * the ApiCreateReceiverChild type.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateAnnouncementRequestBody(
    val id: String,
    val version: String,
    val title: String,
    val content: String,
    val publishNow: Boolean,
    val startDate: String?,
    val stopDate: String?,
    val notifyReceivers: Boolean,
    val attachmentsHasChanges: Boolean,
    val receivers: List<ApiCreateReceiverChild>
)
