/*
 * Plain data holder for one chat message; every field may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiChatMessage(
    val id: String?,
    val message: String?,
    val sender: ApiMessageSender?,
    val createdDate: String?,
    val isSeen: Boolean?
)
