/*
 * Request body pairing a child id with a chat message id, both non-null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiMarkChatMessagesAsSeenRequestBody(
    val childId: String,
    val chatMessageId: String
)
