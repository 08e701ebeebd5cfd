/*
 * Holds a chat sender's identity and name, embedded into each chat message row.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.ColumnInfo
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType

data class ChatMessageSender(
    @ColumnInfo(name = "sender_id") val id: String,
    val senderType: ChatMessageSenderType,
    val firstName: String,
    val lastName: String
) {
    val fullName
        get() = "$firstName $lastName"
}
