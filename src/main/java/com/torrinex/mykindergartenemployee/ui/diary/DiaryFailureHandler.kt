/*
 * Handles a failed diary page load: it posts the failure to the error delegate, clears the loading
 * flag, then marks the paging helper request failed with a new UnknownError.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper

internal class DiaryFailureHandler(
    private val boundaryCallback: DiaryBoundaryCallback,
    private val helperCallback: PagingRequestHelper.Request.Callback
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        boundaryCallback.errorDelegate.postFailure(failure)
        boundaryCallback.loading.postValue(false)
        helperCallback.recordFailure(UnknownError())
    }
}
