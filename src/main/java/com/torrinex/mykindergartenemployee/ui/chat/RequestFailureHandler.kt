/*
 * Handles a failed page request by posting the failure to the error delegate, clearing the loading
 * flag and marking the helper request as failed.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper

internal class RequestFailureHandler(
    private val boundaryCallback: ChatBoundaryCallback,
    private val helperCallback: PagingRequestHelper.Request.Callback,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        boundaryCallback.errorDelegate.postFailure(failure)
        boundaryCallback.loading.value = false
        // The helper gets a generic error, not the Failure, which has already been posted above.
        helperCallback.recordFailure(UnknownError())
    }
}
