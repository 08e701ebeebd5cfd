/*
 * Fills the local conversation table from the network when the paged list reaches its edges. Each
 * boundary event starts a ConversationPageRequest through the request helper, keyed by INITIAL,
 * BEFORE or AFTER. RequestAndSaveDataHandler sends failures to the error delegate. On success it
 * writes the page on the single-thread executor, then marks the request successful. Because
 * pendingRequests only grows after a page is saved, empty-list and front loads stop once any page
 * has landed.
 */
package com.torrinex.mykindergartenemployee.ui.conversation

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Conversation
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.ConversationDao
import com.torrinex.mykindergartenemployee.persistence.dao.insertOrUpdateAll
import com.torrinex.mykindergartenemployee.usecase.chat.GetConversationsUseCase
import java.util.concurrent.Executors

class ConversationBoundaryCallback(
    val getConversationsUseCase: GetConversationsUseCase,
    val conversationDao: ConversationDao,
    val loading: MutableLiveData<Boolean>,
    val showEmptyView: MutableLiveData<Boolean>,
    val authDelegate: AuthDelegate,
    val errorDelegate: ErrorDelegate
) : PagedList.BoundaryCallback<Conversation>() {

    //region Properties
    val pageSize = 25
    var pageKey = ""

    /**
     * Counts saved pages since the last INITIAL or BEFORE result: such a result sets it to 1, and
     * each AFTER page adds one (1, 2, 3...). It is never decreased here, so any nonzero value
     * means a page has been stored.
     */
    var pendingRequests = 0

    /**
     * One worker thread, also handed to the request helper, so page writes and counter updates run
     * one after another.
     */
    val executor = Executors.newSingleThreadExecutor()
    val requestHelper = PagingRequestHelper(executor)
    //endregion

    //region Overrides
    override fun onZeroItemsLoaded() {

        if (pendingRequests != 0) return

        requestHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.INITIAL,
                ConversationPageRequest(this, PagingRequestHelper.RequestType.INITIAL)
        )
    }

    override fun onItemAtFrontLoaded(itemAtFront: Conversation) {

        if (pendingRequests != 0) return

        requestHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.BEFORE,
                ConversationPageRequest(this, PagingRequestHelper.RequestType.BEFORE)
        )
    }

    override fun onItemAtEndLoaded(itemAtEnd: Conversation) {

        // Has no pendingRequests guard, so every time the end is reached a new AFTER page is asked
        // for, unless that type is already running.
        requestHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.AFTER,
                ConversationPageRequest(this, PagingRequestHelper.RequestType.AFTER)
        )

    }

    internal class RequestAndSaveDataHandler(
            private val helperCallback: PagingRequestHelper.Request.Callback,
            private val requestType: PagingRequestHelper.RequestType,
            private val conversationBoundaryCallback: ConversationBoundaryCallback
    ) : (Either<Failure, ItemPage<Conversation>>) -> Unit {

        override fun invoke(response: Either<Failure, ItemPage<Conversation>>) {

            response.fold({
                conversationBoundaryCallback.errorDelegate.postFailure(it)
                conversationBoundaryCallback.loading.value = false
                // The helper gets a generic error; the actual Failure has already gone to the
                // error delegate.
                helperCallback.recordFailure(UnknownError())
            }) {

                conversationBoundaryCallback.loading.value = false
                // Database work stays off the calling thread; showEmptyView uses postValue because
                // this block runs on the executor.
                conversationBoundaryCallback.executor.execute {
                    conversationBoundaryCallback.run {
                        // Any request other than AFTER starts the list again: the counter is
                        // reset and the cached conversations are replaced by this page.
                        if (requestType != PagingRequestHelper.RequestType.AFTER) {
                            pendingRequests = 0
                            showEmptyView.postValue(it.items.isEmpty())
                        }
                        pendingRequests++
                        if (requestType != PagingRequestHelper.RequestType.AFTER) {
                            conversationDao.replaceAll(it.items)
                        } else {
                            conversationDao.insertOrUpdateAll(it.items)
                        }
                    }
                    // Recorded only after the rows are written, so the helper treats this request
                    // type as still running until the page is stored.
                    helperCallback.recordSuccess()
                }
            }
        }
    }
    //endregion
}
