package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.domain.Conversation
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType

/**
 * clear empties both local tables; disconnect only the messages.
 */
interface ChatRepository {
    fun clear()
    fun disconnect()

    /**
     * The unseen conversations count.
     */
    fun getChatRooms(): Either<Failure, Int?>

    /**
     * Sends a message to the child's guardians; the result is the new message id.
     */
    fun createChatRoom(childId: String, message: String): Either<Failure, String?>

    /**
     * deleteChat, saveMessage and markMessageRead return nothing, so callers get no failure result
     * from them.
     */
    fun deleteChat(chatId: String)

    /**
     * Marks the chat's messages as seen up to the given message.
     */
    fun getMessages(chatId: String, userId: String): Either<Failure, UseCase.None>

    fun loadMessages(
        groups: List<FilterUnit>?,
        searchRequest: String,
        pageIndex: Int,
        pageSize: Int
    ): Either<Failure, ItemPage<Conversation>>

    fun getMessagesByDirection(
        childId: String,
        lastMessageId: String?,
        childPick: Int,
        direction: ChatDirectionType
    ): Either<Failure, List<BaseChatMessage>>

    fun saveMessage(message: ChatMessage)
    fun markMessageRead(messageId: String, status: String)
}
