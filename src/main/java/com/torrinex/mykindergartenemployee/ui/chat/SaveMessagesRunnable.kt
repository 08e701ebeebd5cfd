/*
 * Applies a fetched page of chat messages to the DAO for a paging request and then records success
 * on the helper callback. For an initial request, it first posts to the empty view flag and clears
 * every stored message.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.Request
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.RequestType

class SaveMessagesRunnable(
    private val requestType: RequestType,
    private val boundaryCallback: ChatBoundaryCallback,
    private val messages: List<BaseChatMessage>,
    private val callback: Request.Callback
) :
    Runnable {

    override fun run() {
        val messageDao = boundaryCallback.messageDao

        if (requestType == RequestType.INITIAL) {
            // Only the initial page sets the empty view flag, to whether that page is empty. Later
            // pages leave it unchanged.
            boundaryCallback.showEmptyView.postValue(messages.isEmpty())
            messageDao.deleteAll()
        }

        messageDao.deleteMessages(messages)
        callback.recordSuccess()
    }
}
