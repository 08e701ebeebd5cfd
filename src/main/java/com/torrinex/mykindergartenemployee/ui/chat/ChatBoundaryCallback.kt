/*
 * Handles the paging list's boundary events for one child's chat, where position 0 is the newest
 * message. The first time the list is empty it requests the initial page of past messages. When
 * the front item loads, it marks messages as seen from that item, refreshes the unseen badge count
 * and requests newer messages. When the end item loads, it requests older ones. All page requests
 * go through one PagingRequestHelper on a single-thread executor, which the result handlers also
 * use for saving, and the public fields are read by those handlers.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.RequestType
import com.torrinex.mykindergartenemployee.persistence.dao.MessageDao
import com.torrinex.mykindergartenemployee.usecase.chat.GetChatMessagesUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.GetUnseenChatMessagesCountUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.MarkChatMessagesAsSeenUseCase
import java.util.concurrent.Executors

/**
 * Fields stay public because RequestSuccessHandler and RequestFailureHandler read loading,
 * executor, errorDelegate and inAppReviewManager through this instance.
 */
class ChatBoundaryCallback(
    val getChatMessagesUseCase: GetChatMessagesUseCase,
    val markChatMessagesAsSeenUseCase: MarkChatMessagesAsSeenUseCase,
    val getUnseenChatMessagesCountUseCase: GetUnseenChatMessagesCountUseCase,
    val messageDao: MessageDao,
    val inAppReviewManager: InAppReviewManager,
    val childId: String,
    val loading: MutableLiveData<Boolean>,
    val showEmptyView: MutableLiveData<Boolean>,
    val errorDelegate: ErrorDelegate,
) : PagedList.BoundaryCallback<ChatMessage>() {
    val pageSize = 25

    /**
     * Holds the id of the last item used as a pivot at each end. A second report for the same
     * item, for example front "m1" twice, returns early instead of sending a duplicate request.
     */
    var frontItemId: String? = null
    var endItemId: String? = null

    /**
     * A single thread runs the helper's requests and the saves submitted by RequestSuccessHandler
     * one at a time, in the order they were submitted.
     */
    val executor = Executors.newSingleThreadExecutor()
    val pagingRequestHelper = PagingRequestHelper(executor)

    /**
     * The paging library can call onZeroItemsLoaded again while the list stays empty, for example
     * when a chat has no messages. This flag lets only the first call per instance start a
     * request, and it is cleared before that request runs.
     */
    var initialLoad = true

    override fun onZeroItemsLoaded() {
        if (!initialLoad) return

        initialLoad = false

        // There is no pivot yet, so the INITIAL request asks for the latest page going PAST, which
        // is the newest messages.
        pagingRequestHelper.runIfNotRunning(
            RequestType.INITIAL,
            ChatPageRequest(
                parent = this,
                pivot = null,
                direction = ChatDirectionType.PAST,
                requestType = RequestType.INITIAL,
            )
        )
    }

    override fun onItemAtFrontLoaded(itemAtFront: ChatMessage) {
        // A temp_ item is neither marked seen nor used as a pivot at either end.
        if (itemAtFront.id == frontItemId ||
            itemAtFront.id.startsWith("temp_")
        ) {
            // Already requested for this item, or it is a temporary message
            return
        }

        // This is recorded before any request starts, so a repeat report for the same item is
        // skipped even while its request is still running.
        frontItemId = itemAtFront.id

        // The front item is reported as the last visible message. After the seen state is saved,
        // the unseen count is fetched again and handed to the messages badge.
        markChatMessagesAsSeenUseCase.execute(
            MarkChatMessagesAsSeenUseCase.Params(
                childId = childId,
                fromMessageId = itemAtFront.id,
            ),
        ) {
            // A failed count goes to errorDelegate. A successful count is wrapped in an Event and
            // posted to the badge's LiveData.
            getUnseenChatMessagesCountUseCase(UseCase.None()) { count ->
                count.fold(errorDelegate::postFailure) {
                    (errorDelegate as DataNavigationDelegate).unseenMessagesCountEvent().postValue(Event(it))
                }
            }
        }
        // The front is the newest end, so the BEFORE slot is used with CURRENT to fetch messages
        // newer than itemAtFront.
        pagingRequestHelper.runIfNotRunning(
            RequestType.BEFORE,
            ChatPageRequest(
                parent = this,
                pivot = itemAtFront,
                direction = ChatDirectionType.CURRENT,
                requestType = RequestType.BEFORE,
            )
        )
    }

    override fun onItemAtEndLoaded(itemAtEnd: ChatMessage) {
        if (itemAtEnd.id == endItemId || itemAtEnd.id.startsWith("temp_")) {
            // Already requested for this item, or it is a temporary message
            return
        }

        // The end is the oldest loaded message, and the AFTER request pages further into the PAST
        // from it.
        endItemId = itemAtEnd.id

        pagingRequestHelper.runIfNotRunning(
            RequestType.AFTER,
            ChatPageRequest(
                parent = this,
                pivot = itemAtEnd,
                direction = ChatDirectionType.PAST,
                requestType = RequestType.AFTER,
            )
        )
    }
}
