package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Chat
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType

/**
 * connect and disconnect are meant to be called as a pair.
 */
interface ChatRepository {
    fun connect()
    fun disconnect()
    fun getChatRooms(): Either<Failure, List<Chat>>

    fun createChatRoom(childFirstName: String, childLastName: String): Either<Failure, Chat>

    /**
     * deleteChat, saveMessage and markMessageRead return nothing, so callers get no failure result
     * from them.
     */
    fun deleteChat(id: String)

    fun getMessages(chatId: String, senderId: String): Either<Failure, List<ChatMessage>>

    fun loadMessages(
        chatMessages: List<ChatMessage>,
        senderId: String,
        unreadCount: Int,
        pageSize: Int
    ): Either<Failure, List<ChatMessage>>

    fun getMessagesByDirection(
        chatId: String,
        senderId: String,
        pageSize: Int,
        direction: ChatDirectionType
    ): Either<Failure, List<ChatMessage>>

    fun saveMessage(message: ChatMessage)
    fun markMessageRead(senderId: String, chatMessageId: String)
}
