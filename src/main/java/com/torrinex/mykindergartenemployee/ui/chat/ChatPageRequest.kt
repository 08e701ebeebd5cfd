package com.torrinex.mykindergartenemployee.ui.chat

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.Request
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.RequestType
import com.torrinex.mykindergartenemployee.usecase.chat.GetChatMessagesUseCase

class ChatPageRequest(
    private val boundaryCallback: ChatBoundaryCallback,
    private val lastPoint: ChatMessage?,
    private val direction: ChatDirectionType,
    private val requestType: RequestType
) : Request {

    /**
     * Loading is flagged before the fetch. postValue is used so the flag can be set off the main
     * thread.
     */
    override fun execute(callback: Request.Callback) {
        boundaryCallback.loading.postValue(true)

        // With no last point the id is null, meaning no anchor for the page.
        val lastPointId: String? = lastPoint?.id
        val pageSize = boundaryCallback.pageSize
        val params = GetChatMessagesUseCase.Params(
            boundaryCallback.childId, lastPointId, pageSize, direction
        )

        // The helper's callback is wrapped so the request is recorded only after the fetched page
        // has been handled.
        val savingCallback = RequestAndSaveDataCallback(callback, requestType, boundaryCallback)
        boundaryCallback.getChatMessagesUseCase.execute(params, savingCallback)
    }
}
