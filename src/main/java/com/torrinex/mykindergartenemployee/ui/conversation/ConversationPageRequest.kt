/*
 * Loads one page of conversations for a ConversationBoundaryCallback. It reads the page size,
 * search phrase and page counter from that callback and the unit filter from the signed-in user.
 * It passes the result to the callback's RequestAndSaveDataHandler.
 */
package com.torrinex.mykindergartenemployee.ui.conversation

import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.usecase.chat.GetConversationsUseCase

class ConversationPageRequest(
    private val boundaryCallback: ConversationBoundaryCallback,
    private val requestType: PagingRequestHelper.RequestType
) : PagingRequestHelper.Request {

    override fun run(callback: PagingRequestHelper.Request.Callback) {
        boundaryCallback.loading.postValue(true)

        // The unit filter is null when there is no user info, and it is passed through nullIfEmpty
        // otherwise.
        val iDs = boundaryCallback.authDelegate.userInfo?.run {
            filterUnits
        }.nullIfEmpty()

        val pageSize = boundaryCallback.pageSize
        boundaryCallback.getConversationsUseCase.execute(
            GetConversationsUseCase.Params(
                filterUnits = iDs,
                searchPhrase = boundaryCallback.pageKey,
                skip = pageSize * boundaryCallback.pendingRequests, take = pageSize
            ),
            ConversationBoundaryCallback.RequestAndSaveDataHandler(callback, requestType, boundaryCallback)
        )
    }
}
