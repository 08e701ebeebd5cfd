package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiGetConversationsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiMarkChatMessagesAsSeenRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiSendChatMessageRequestBody
import com.torrinex.mykindergartenemployee.model.api.hasTotalCount
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender
import com.torrinex.mykindergartenemployee.model.domain.Conversation
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.executeRequest
import com.torrinex.mykindergartenemployee.network.api.MessageApi
import com.torrinex.mykindergartenemployee.persistence.dao.ConversationDao
import com.torrinex.mykindergartenemployee.persistence.dao.MessageDao
import com.torrinex.mykindergartenemployee.persistence.dao.insertOrUpdate

/**
 * Pairs the message API with the local conversation and message tables. Each network call goes
 * through executeRequest with a transform, an emptyData value and a RequestType.
 */
class ChatRepositoryImpl(
    private val messageApi: MessageApi,
    private val conversationDao: ConversationDao,
    private val messageDao: MessageDao
) : ChatRepository {
    /**
     * Clears both tables so a new connection starts with no cached conversations or messages.
     */
    override fun connect() {
        conversationDao.deleteAll()
        messageDao.deleteAll()
    }
    /**
     * Only messages are cleared here. Conversations stay until the next connect.
     */
    override fun disconnect() {
        messageDao.deleteAll()
    }
    override fun saveMessage(message: ChatMessage) {
        messageDao.insertOrUpdate(message)
    }
    override fun markMessageRead(messageId: String, status: String) {
        messageDao.updateStatus(messageId, status)
    }
    override fun deleteChat(chatId: String) {
        messageDao.deleteByConversation(chatId)
    }
    /**
     * Returns the unseen-conversations totalCount, not a list of rooms.
     */
    override fun getChatRooms() = messageApi.getUnseenConversationsCount().executeRequest(
        transform = {
            it.totalCount
        },
        default = null,
        requestType = RequestType.GET_UNSEEN_MESSAGES_COUNT
    )
    /**
     * childId is both the path argument and part of the body. The result is the id from the send
     * response.
     */
    override fun createChatRoom(childId: String, message: String) =
        messageApi.sendChatMessage(childId, ApiSendChatMessageRequestBody(childId, message)).executeRequest(
            transform = {
                it.id
            },
            default = null,
            requestType = RequestType.SEND_MESSAGE
        )
    /**
     * Marks the chat's messages as seen for userId. No data comes back, so both transform and
     * emptyData give UseCase.None.
     */
    override fun getMessages(chatId: String, userId: String) =
        messageApi.markChatMessagesAsSeen(chatId, ApiMarkChatMessagesAsSeenRequestBody(chatId, userId)).executeRequest(
            transform = {
                UseCase.None()
            },
            default = UseCase.None(),
            requestType = RequestType.MARK_MESSAGES_SEEN
        )
    /**
     * A null groups list sends responsibleGroupIds as null rather than an empty list.
     */
    override fun loadMessages(
        groups: List<FilterUnit>?,
        searchRequest: String,
        pageIndex: Int,
        pageSize: Int
    ) =
        messageApi.searchConversations(
            ApiGetConversationsRequestBody(
                responsibleGroupIds = groups?.map { it.id },
                searchText = searchRequest,
                pageIndex = pageIndex,
                pageSize = pageSize
            )
        ).executeRequest(
            transform = {
                if (it.hasTotalCount()) {
                    // totalCount comes from the response even when rows are dropped below. For
                    // example, a total of 10 with one incomplete row gives 10 with nine items.
                    ItemPage(
                        totalCount = it.totalCount ?: 0,
                        // Conversations missing any required field are skipped
                        resultList = it.resultList?.mapNotNull {
                            // profilePictureUrl is the only optional field, and a blank string
                            // counts as missing. Because of this filter, the ?: "" fallbacks below
                            // never fire; they only satisfy the non-null types.
                            if (!it.childId.isNullOrBlank()
                                && !it.firstName.isNullOrBlank()
                                && !it.lastName.isNullOrBlank()
                                && !it.message.isNullOrBlank()
                                && !it.latestMessageId.isNullOrBlank()
                                && !it.latestMessageDate.isNullOrBlank()
                                && it.seen != null
                            ) {
                                it
                            } else {
                                null
                            }
                        }?.map { conversation ->
                            Conversation(
                                conversation.childId ?: "",
                                conversation.firstName ?: "",
                                conversation.lastName ?: "",
                                conversation.message ?: "",
                                conversation.profilePictureUrl,
                                conversation.latestMessageId ?: "",
                                conversation.latestMessageDate ?: "",
                                conversation.seen == true
                            )
                        } ?: listOf()
                    )
                } else {
                    // Without a total count the page is empty, even if resultList has rows.
                    ItemPage<Conversation>(
                        totalCount = 0,
                        listOf()
                    )
                }
            },
            requestType = RequestType.GET_CONVERSATIONS,
            default = ItemPage<Conversation>(
                totalCount = 0,
                listOf()
            )
        )
    /**
     * childId is sent as both childId and receiverId, and every returned message gets childId as
     * its receiverId.
     */
    override fun getMessagesByDirection(
        childId: String,
        lastMessageId: String,
        childPick: Int,
        direction: ChatDirectionType
    ) = messageApi.getChatMessages(
        childId = childId,
        receiverId = childId,
        lastMessageId = lastMessageId,
        childPick = childPick,
        direction = direction.value
    ).executeRequest(
        transform = {
            // Messages missing any required field are skipped
            it.mapNotNull {
                // sender is null-checked first, so the later !! reads of its fields cannot throw.
                if (!it.id.isNullOrBlank()
                    && !it.message.isNullOrBlank()
                    && it.sender != null
                    && !it.sender!!.personId.isNullOrBlank()
                    && it.sender!!.senderType != null
                    && !it.sender!!.firstName.isNullOrBlank()
                    && !it.sender!!.lastName.isNullOrBlank()
                    && !it.createdDate.isNullOrBlank()
                    && it.isSeen != null
                ) {
                    it
                } else {
                    null
                }
            }.map {
                // After the filter above, the ?: fallbacks and the default EMPLOYEE sender are
                // unreachable; they only keep the types non-null.
                BaseChatMessage(
                    id = it.id ?: "",
                    receiverId = childId,
                    message = it.message ?: "",
                    sender = it.sender?.run {
                        ChatMessageSender(
                            senderPersonId = personId ?: "",
                            senderType = ChatMessageSenderType.fromValue(senderType),
                            senderFirstName = firstName ?: "",
                            senderLastName = lastName ?: ""
                        )
                    } ?: ChatMessageSender(
                        senderPersonId = "",
                        senderType = ChatMessageSenderType.EMPLOYEE,
                        senderFirstName = "",
                        senderLastName = ""
                    ),
                    createdDate = it.createdDate ?: "",
                    isSelf = it.isSeen ?: false
                )
            }
        },
        requestType = RequestType.GET_MESSAGES,
        default = listOf()
    )
}
