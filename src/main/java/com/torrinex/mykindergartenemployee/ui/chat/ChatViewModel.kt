/*
 * Backs a chat screen for one child: it shows a paged list of messages read from the MessageDao,
 * sends new messages and resends long-pressed ones. On creation it clears stored chat messages and
 * builds a LiveData paged list over the child's conversation. A ChatBoundaryCallback attached to
 * that list fetches pages through ChatPageRequest and shares the loading flags. Sending first
 * stores a temporary message, then calls the send use case and reloads the newest page shortly
 * after the send completes. The view model is also the listener bound into every row, and it
 * supplies the diff callback for the adapter.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.domain.ChatMessageSender
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType
import com.torrinex.mykindergartenemployee.model.type.ChatMessageSenderType
import com.torrinex.mykindergartenemployee.model.type.ChatMessageStatus
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.MessageDao
import com.torrinex.mykindergartenemployee.usecase.chat.DeleteAllChatMessagesUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.GetChatMessagesUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.GetUnseenChatMessagesCountUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.MarkChatMessagesAsSeenUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.SaveTempChatMessageUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.SendChatMessageUseCase
import com.torrinex.mykindergartenemployee.utils.date.formatAsUtcIso
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import timber.log.Timber
import java.util.Date

class ChatViewModel(
    private val childId: String,
    getChatMessagesUseCase: GetChatMessagesUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    markChatMessagesAsSeenUseCase: MarkChatMessagesAsSeenUseCase,
    getUnseenChatMessagesCountUseCase: GetUnseenChatMessagesCountUseCase,
    private val saveTempChatMessageUseCase: SaveTempChatMessageUseCase,
    deleteAllChatMessagesUseCase: DeleteAllChatMessagesUseCase,
    private val messageDao: MessageDao,
    private val inAppReviewManager: InAppReviewManager,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) :
    BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ChatMessageListener {

    /**
     * Holds the paging request helper, the empty view flag, the page size and the use cases that
     * ChatPageRequest reads. It is created once in init and reused by loadInitialMessages.
     */
    private val boundaryCallback: ChatBoundaryCallback
    val messages: LiveData<PagedList<ChatMessage>>
    val messagesItemBinding: OnItemBind<ChatMessage>

    /**
     * Carries the text of a tapped message as a one-shot Event for the view.
     */
    val messageEvents = MutableLiveData<Event<String>>()
    /**
     * Holds the text being typed. createTempMessage falls back to it when no text is passed, and
     * sendMessage clears it.
     */
    val draftText = MutableLiveData<String?>()
    val messagesAdapter = BindingRecyclerViewAdapter<ChatMessage>()
    val isLoading = MutableLiveData(false)

    init {
        // Loads pages of 25 items and starts the next load when the list comes within 12 items of
        // an end. Placeholders are off, so the list holds only rows that have been loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(12)
            .setEnablePlaceholders(false)
            .build()

        // Messages of employees use the outgoing row, all others the incoming one.
        messagesItemBinding = OnItemBind { itemBinding, _, message ->
            itemBinding.set(
                BR.item,
                if (message.sender.senderType == ChatMessageSenderType.EMPLOYEE) R.layout.item_message_outgoing else R.layout.item_message_incoming
            ).bindExtra(BR.listener, this)
        }

        // Runs the delete use case once for each view model, before the paged source is built.
        deleteAllChatMessagesUseCase.executeDefault(UseCase.None())

        // The rows shown come from the DAO's source for this child's conversation. The boundary
        // callback fetches more messages when the list runs out.
        val builder = LivePagedListBuilder(messageDao.getPagedByConversation(childId), config)

        boundaryCallback = ChatBoundaryCallback(
            getChatMessagesUseCase,
            markChatMessagesAsSeenUseCase,
            getUnseenChatMessagesCountUseCase,
            messageDao,
            inAppReviewManager,
            childId,
            loadingState,
            isLoading,
            this
        )
        // This must be set before build(), because the builder takes the callback when it creates
        // the LiveData.
        builder.setBoundaryCallback(boundaryCallback)
        messages = builder.build()
    }

    /**
     * Hides the empty view and reloads the newest page of messages.
     */
    fun loadInitialMessages() {
        // The empty view is hidden before the request. For an INITIAL result, SaveMessagesRunnable
        // posts the flag again, set to whether the returned page was empty.
        boundaryCallback.showEmptyView.postValue(false)
        // A null pivot and the PAST direction give use case params with no last point id, which
        // asks for the newest page.
        val request = ChatPageRequest(
            boundaryCallback, null, ChatDirectionType.PAST,
            PagingRequestHelper.RequestType.INITIAL
        )
        // The request is keyed by INITIAL, the same type it carries, so its result goes through
        // the initial branch that clears stored messages first.
        boundaryCallback.pagingRequestHelper.runIfNotRunning(
            PagingRequestHelper.RequestType.INITIAL,
            request
        )
    }

    fun sendMessage(newMessage: ChatMessage) {
        // The message is saved locally before the network call, with the id and the SENDING status
        // that createTempMessage gave it.
        saveTempChatMessageUseCase.executeDefault(SaveTempChatMessageUseCase.Params(newMessage))

        // send to BE
        val params = SendChatMessageUseCase.Params(childId, newMessage.message, newMessage.id)
        // The send params carry the temporary id along with the text, which ties the server call
        // to the stored temporary row.
        sendChatMessageUseCase.execute(params) {
            // Once the send completes, the newest page is reloaded 250 ms later through the
            // INITIAL path.
            runDelayedMillis(250) {
                loadInitialMessages()
            }
        }
        // The draft is cleared as soon as the send starts, without waiting for its result.
        draftText.value = null
    }

    fun createTempMessage(id: String?, message: String?): ChatMessage {
        val today = Date()
        // Without an id, a new one is built from the current time in milliseconds: for example, a
        // time of 1000 ms gives "temp_1000".
        val tempId = id ?: "temp_" + today.time
        val content = message ?: draftText.value.toString()
        val senderData = authDelegate.userInfo

        // Missing user info gives an empty id and empty names, but the sender type is always
        // EMPLOYEE, so the row uses the outgoing layout.
        val sender = ChatMessageSender(
            senderData?.user?.id ?: "",
            ChatMessageSenderType.EMPLOYEE,
            senderData?.user?.firstName ?: "",
            senderData?.user?.lastName ?: ""
        )
        val createdDate = formatAsUtcIso(today)

        // The message is marked seen and SENDING, and its creation date is the current time
        // formatted as UTC ISO.
        return ChatMessage(
            tempId, childId, content, sender, createdDate,
            isSeen = true,
            status = ChatMessageStatus.SENDING
        )
    }

    fun onNavigateBack(screenName: String) {
        Timber.e("$screenName: Back")
        // Publishes the screen name as a one-shot event on the base view model's review request
        // stream.
        reviewRequestEvent().value = Event(screenName)
    }

    override fun onMessageTapped(message: ChatMessage) {
        messageEvents.value = Event(message.message)
    }

    /**
     * Reuses the pressed message's id and text, so the resend is saved and sent under the same id
     * rather than a new temporary one.
     */
    override fun onMessageLongPressed(message: ChatMessage) {
        Timber.e("Chat: Resend")
        sendMessage(createTempMessage(message.id, message.message))
    }

    /**
     * Rows are matched by id, and a matched row counts as changed only when one of the compared
     * fields differs.
     */
    val diffCallback: DiffUtil.ItemCallback<ChatMessage> = object : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areContentsTheSame(
            oldItem: ChatMessage,
            newItem: ChatMessage
        ): Boolean {
            // isSeen and the sender names are not compared, so a change in only those fields does
            // not count as a content change.
            return (oldItem.id == newItem.id
                    && oldItem.childId == newItem.childId
                    && oldItem.message == newItem.message
                    && oldItem.status == newItem.status
                    && oldItem.createdDate == newItem.createdDate
                    && oldItem.sender.id == newItem.sender.id
                    && oldItem.sender.senderType == newItem.sender.senderType)
        }

        override fun areItemsTheSame(
            oldItem: ChatMessage,
            newItem: ChatMessage
        ) = oldItem.id == newItem.id
    }

    companion object
}
