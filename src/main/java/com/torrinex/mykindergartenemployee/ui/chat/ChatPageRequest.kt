/*
 * Fetches one page of chat messages for the parent boundary callback's child, anchored on an
 * optional pivot message and read in a given direction. Running it posts true to the parent's
 * loading flag, builds the use case parameters from the parent's state and executes the use case.
 * A RequestResultHandler wraps the result, using this request's type.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage
import com.torrinex.mykindergartenemployee.model.type.ChatDirectionType
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.Request
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.RequestType
import com.torrinex.mykindergartenemployee.usecase.chat.GetChatMessagesUseCase

class ChatPageRequest(
    private val parent: ChatBoundaryCallback,
    private val pivot: ChatMessage?,
    private val direction: ChatDirectionType,
    private val requestType: RequestType
) : Request {

    override fun run(callback: Request.Callback) {
        parent.loading.postValue(true)

        // A null pivot gives a null last point id, which is how loadInitialMessages asks for
        // messages without an anchor.
        val lastPointId: String? = pivot?.id
        val pageSize = parent.pageSize
        val params = GetChatMessagesUseCase.Params(
            parent.childId, lastPointId, pageSize, direction
        )

        val savingCallback = RequestResultHandler(callback, requestType, parent)
        parent.getChatMessagesUseCase.execute(params, savingCallback)
    }
}
