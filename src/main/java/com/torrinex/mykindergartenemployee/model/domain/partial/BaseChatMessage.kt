/*
 * Holds a chat message's fields for one child, with the sender's columns stored inline through the
 * embedded ChatMessageSender.
 */
package com.torrinex.mykindergartenemployee.model.domain.partial

import androidx.room.Embedded
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender

data class BaseChatMessage(
    val id: String,
    val childId: String,
    val message: String,
    @Embedded val sender: ChatMessageSender,
    val createdDate: String,
    val isSeen: Boolean
)
