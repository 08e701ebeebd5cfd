/*
 * Defines a chat message stored as a Room entity keyed by id, with the sender's fields flattened
 * into the same row and a local display date derived on read.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.model.type.ChatMessageStatus
import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime

@Entity
data class ChatMessage(
    @PrimaryKey val id: String,
    val childId: String,
    val message: String,
    @Embedded
    val sender: ChatMessageSender,
    val createdDate: String,
    val isSeen: Boolean,
    @ColumnInfo
    val status: ChatMessageStatus
) {
    /**
     * Has no backing field, so the conversion runs on every access and is not stored.
     */
    val formattedCreatedDate: String
        get() = createdDate.isoUtcToLocalDateTime()
}
