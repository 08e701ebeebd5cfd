/*
 * Handles a successful page by tracking the install for in-app review, clearing the loading flag
 * and saving the messages on the boundary callback's executor. The helper callback is handed to
 * the save runnable.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.RequestType

internal class RequestSuccessHandler(
    private val helperCallback: PagingRequestHelper.Request.Callback,
    private val requestType: RequestType,
    private val boundaryCallback: ChatBoundaryCallback,
) : (List<BaseChatMessage>) -> Unit {
    override fun invoke(messages: List<BaseChatMessage>) {
        // The check runs only for a non-empty INITIAL page. An empty first page, or any BEFORE or
        // AFTER page, skips it.
        if (messages.isNotEmpty() && requestType == RequestType.INITIAL) {
            boundaryCallback.inAppReviewManager.ensureInstallTracked()
        }

        boundaryCallback.loading.value = false

        // The save runs on the boundary callback's single thread, after any earlier saves, rather
        // than on the thread that delivered the result.
        boundaryCallback.executor.execute(
            SaveMessagesRunnable(
                requestType = requestType,
                boundaryCallback = boundaryCallback,
                messages = messages,
                callback = helperCallback,
            ),
        )
    }
}
