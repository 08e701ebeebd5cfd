/*
 * Receives the Either produced by a page request and passes it to the failure or success handler.
 * Both are built with the same helper callback and boundary callback, so whichever branch runs is
 * the one that finishes the request. requestType matters only to the success side.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseChatMessage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper.RequestType

internal class RequestResultHandler(
    private val helperCallback: PagingRequestHelper.Request.Callback,
    private val requestType: RequestType,
    private val boundaryCallback: ChatBoundaryCallback,
) : (Either<Failure, List<BaseChatMessage>>) -> Unit {
    override fun invoke(result: Either<Failure, List<BaseChatMessage>>) {
        // fold calls the first function with a Failure and the second with the message list, so
        // exactly one of the two handlers runs.
        result.fold(
            RequestFailureHandler(
                boundaryCallback = boundaryCallback,
                helperCallback = helperCallback,
            ),
            RequestSuccessHandler(
                helperCallback = helperCallback,
                requestType = requestType,
                boundaryCallback = boundaryCallback,
            ),
        )
    }
}
