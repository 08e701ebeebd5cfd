/*
 * Holds one announcement as received from the API, with every field nullable, including its
 * receivers and attachment list.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAnnouncementFullInfo(
    val id: String?,
    val version: String?,
    val title: String?,
    val content: String?,
    val status: Int?,
    val isPublished: Boolean?,
    val startDate: String?,
    val stopDate: String?,
    val createdDate: String?,
    val receivers: List<ApiReceiverChild>?,
    val attachments: List<ApiAttachment>?,
)
