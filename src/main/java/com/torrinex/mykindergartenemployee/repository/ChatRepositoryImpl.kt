/*
 * Implements ChatRepository on top of MessageApi and two local DAOs, ConversationDao and
 * MessageDao. The local methods only touch the DAOs, and make no server call. The network methods
 * each hand one MessageApi call to executeRequest, together with a transform, a default value and
 * a RequestType tag. The transforms for conversations and messages drop any record that has a
 * missing or blank required field, then map the remaining records into domain objects.
 */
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
 * Holds no state beyond the three injected dependencies, so every cache change goes through the
 * DAOs.
 */
class ChatRepositoryImpl(
    private val messageApi: MessageApi,
    private val conversationDao: ConversationDao,
    private val messageDao: MessageDao
) : ChatRepository {
    /**
     * Clears both tables, so no cached conversations or messages remain.
     */
    override fun clear() {
        conversationDao.deleteAll()
        messageDao.deleteAll()
    }
    /**
     * Only messages are cleared here. Conversations stay until the next clear.
     */
    override fun disconnect() {
        messageDao.deleteAll()
    }
    override fun saveMessage(message: ChatMessage) {
        // Goes through the imported insertOrUpdate extension rather than a MessageDao member.
        messageDao.insertOrUpdate(message)
    }
    override fun markMessageRead(messageId: String, status: String) {
        // The status string is passed to the DAO unchanged and is not checked here.
        messageDao.updateStatus(messageId, status)
    }
    override fun deleteChat(chatId: String) {
        // Removes only the cached messages of this conversation, with no server call, and leaves
        // any row in conversationDao in place.
        messageDao.deleteByConversation(chatId)
    }
    /**
     * Asks the server for the unseen-conversations count and yields its totalCount, which may be
     * null. The default is also null.
     */
    override fun getChatRooms() = executeRequest(
        messageApi.getUnseenConversationsCount(),
        transform = {
            it.totalCount
        },
        default = null,
        requestType = RequestType.GET_UNSEEN_MESSAGES_COUNT
    )
    /**
     * childId goes into both the path and the request body. The result is the id of the sent
     * message, or null as the default.
     */
    override fun createChatRoom(childId: String, message: String) =
        executeRequest(
            messageApi.sendChatMessage(childId, ApiSendChatMessageRequestBody(childId, message)),
            transform = {
                it.id
            },
            default = null,
            requestType = RequestType.SEND_MESSAGE
        )
    /**
     * Loads nothing. It posts a mark-as-seen request for chatId on behalf of userId and yields
     * UseCase.None both from the transform and as the default, so callers can only tell success
     * from failure.
     */
    override fun getMessages(chatId: String, userId: String) =
        executeRequest(
            messageApi.markChatMessagesAsSeen(chatId, ApiMarkChatMessagesAsSeenRequestBody(chatId, userId)),
            transform = {
                UseCase.None()
            },
            default = UseCase.None(),
            requestType = RequestType.MARK_MESSAGES_SEEN
        )
    /**
     * A null groups list sends groupIds as null rather than an empty list.
     */
    override fun loadMessages(
        groups: List<FilterUnit>?,
        searchRequest: String,
        pageIndex: Int,
        pageSize: Int
    ) =
        executeRequest(
            messageApi.searchConversations(
            ApiGetConversationsRequestBody(
                groupIds = groups?.map { it.id },
                searchPhrase = searchRequest,
                skip = pageIndex,
                count = pageSize
            )
            ),
            transform = {
                if (it.hasTotalCount()) {
                    // A null totalCount becomes 0 and a null resultList becomes an empty list.
                    // Skipped entries do not lower totalCount. For example, if the server reports
                    // 12 in total and returns 5 entries, one of them without latestMessageDate,
                    // the page holds totalCount 12 and 4 items.
                    ItemPage(
                        totalCount = it.totalCount ?: 0,
                        // Conversations missing any required field are skipped
                        items = it.resultList?.mapNotNull {
                            // profilePictureUrl is the only field left unchecked, so it may reach
                            // Conversation as null. For the checked fields, the ?: "" fallbacks
                            // below are never taken.
                            if (!it.childId.isNullOrBlank()
                                && !it.firstName.isNullOrBlank()
                                && !it.lastName.isNullOrBlank()
                                && !it.message.isNullOrBlank()
                                && !it.latestMessageId.isNullOrBlank()
                                && !it.latestMessageDate.isNullOrBlank()
                                && it.isSeen != null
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
                                conversation.isSeen == true
                            )
                        } ?: listOf()
                    )
                } else {
                    // When hasTotalCount fails, the whole response is discarded, including any
                    // resultList. The result is an empty page with total 0, the same as the
                    // default.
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
     * childId is sent as both the path and the query childId, and every returned message gets
     * childId as its childId.
     */
    override fun getMessagesByDirection(
        childId: String,
        lastMessageId: String?,
        childPick: Int,
        direction: ChatDirectionType
    ) = executeRequest(
        messageApi.getChatMessages(
        childId = childId,
        childId2 = childId,
        targetChatMessageId = lastMessageId,
        count = childPick,
        direction = direction.value
        ),
        transform = {
            // Messages missing any required field are skipped
            it.mapNotNull {
                // Because && stops at the first false test, checking sender != null first means
                // the following sender!! reads do not throw. For example, with childPick 20 the
                // server may return 20 messages, but if 2 of them lack createdDate the list holds
                // 18. The result size therefore cannot be compared with childPick.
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
                // The id and other fields come from the response, but childId comes from the
                // argument. The raw senderType is converted through
                // ChatMessageSenderType.fromValue.
                BaseChatMessage(
                    id = it.id ?: "",
                    childId = childId,
                    message = it.message ?: "",
                    sender = it.sender?.run {
                        ChatMessageSender(
                            id = personId ?: "",
                            senderType = ChatMessageSenderType.fromValue(senderType),
                            firstName = firstName ?: "",
                            lastName = lastName ?: ""
                        )
                    } ?: ChatMessageSender(
                        id = "",
                        senderType = ChatMessageSenderType.EMPLOYEE,
                        firstName = "",
                        lastName = ""
                    ),
                    createdDate = it.createdDate ?: "",
                    isSeen = it.isSeen ?: false
                )
            }
        },
        requestType = RequestType.GET_MESSAGES,
        default = listOf()
    )
}
