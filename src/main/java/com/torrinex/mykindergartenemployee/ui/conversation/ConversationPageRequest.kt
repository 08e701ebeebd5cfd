package com.torrinex.mykindergartenemployee.ui.conversation

import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.usecase.chat.GetConversationsUseCase

class ConversationPageRequest(
    private val boundaryCallback: ConversationBoundaryCallback,
    private val requestType: PagingRequestHelper.RequestType
) : PagingRequestHelper.Request {

    override fun run(callback: PagingRequestHelper.Request.Callback) {
        // postValue because run may be called off the main thread.
        boundaryCallback.loading.postValue(true)

        val iDs = boundaryCallback.authDelegate.currentUserInfo()?.run {
            filterUnits
        }.nullIfEmpty()

        val pageSize = boundaryCallback.pageSize
        boundaryCallback.conversationsUseCase.execute(
            GetConversationsUseCase.Params(
                iDs = iDs,
                query = boundaryCallback.pageKey,
                offset = pageSize * boundaryCallback.pendingRequests, limit = pageSize
            ),
            RequestAndSaveDataCallback(callback, requestType, boundaryCallback)
        )
    }
}
