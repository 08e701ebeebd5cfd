/*
 * Request body for a new announcement to the listed receivers; publishNow defaults to false, and
 * both dates may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateAnnouncementRequestBody(
    private val title: String,
    private val content: String,
    private val receivers: List<ApiCreateReceiverChild>,
    private val publishNow: Boolean = false,
    private val startDate: String?,
    private val stopDate: String?
)
