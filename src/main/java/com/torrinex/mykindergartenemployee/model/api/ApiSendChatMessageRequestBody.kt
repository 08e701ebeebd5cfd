/*
 * Request body for a chat message; only childId is non-null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSendChatMessageRequestBody(
    val childId: String,
    val message: String?
)
