/*
 * Room DAO for chat messages: a paged read per conversation with newest timestamp first, deletes
 * of all messages, of one conversation or of a given list, and a status update by id.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage

@Dao
interface MessageDao : BaseDao<ChatMessage> {

    @Query("SELECT * FROM message WHERE conversationId = :conversationId ORDER BY timestamp DESC")
    fun getPagedByConversation(conversationId: String): DataSource.Factory<Int, ChatMessage>

    @Query("DELETE FROM message")
    fun deleteAll()

    @Delete
    fun deleteMessages(messages: List<BaseChatMessage>)

    @Query("DELETE FROM message WHERE conversationId = :conversationId")
    fun deleteByConversation(conversationId: String)

    /**
     * Changes only the status column and returns nothing, so an unknown messageId goes unnoticed.
     */
    @Query("UPDATE message SET status = :status WHERE id = :messageId")
    fun updateStatus(messageId: String, status: String)
}
