/*
 * Announcement from the API with publication status, date range and attachments; every field may
 * be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAnnouncement(
    val id: String?,
    val version: String?,
    val title: String?,
    val content: String?,
    val status: Int?,
    val isPublished: Boolean?,
    val startDate: String?,
    val stopDate: String?,
    val createdDate: String?,
    val attachments: List<ApiAttachment>?
)
