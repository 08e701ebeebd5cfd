package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper

/**
 * Result of one page request: failures go to the error delegate, a page is saved to the database
 * and counted, so the next request starts after it.
 */
internal class RequestAndSaveDataCallback(
    private val helperCallback: PagingRequestHelper.Request.Callback,
    private val requestType: PagingRequestHelper.RequestType,
    private val boundaryCallback: AbsenceBoundaryCallback
) : (Either<Failure, ItemPage<AbsenceFullInfo>>) -> Unit {

    override fun invoke(result: Either<Failure, ItemPage<AbsenceFullInfo>>) = with(boundaryCallback) {
        result.fold({ failure ->
            errorDelegate.postFailure(failure)
            loading.postValue(false)
            // The helper is told about the failure so this request type stops counting as
            // running.
            helperCallback.recordFailure(UnknownError())
        }, { page ->
            loading.postValue(false)
            // Saves the loaded page off the main thread
            executor.execute {
                // A first-page request (initial or before) leaves one page loaded, however often it
                // ran; only a page after the end adds one.
                loadState = if (requestType == PagingRequestHelper.RequestType.AFTER) loadState + 1 else 1
                absenceDao.insertAllReturningIds(page.items)
                if (requestType == PagingRequestHelper.RequestType.INITIAL) {
                    // Only the first page decides the empty view. An empty later page does
                    // not change it.
                    showEmptyView.postValue(page.items.isEmpty())
                }
                // Reported after the insert, so a new request of this type can start only
                // once the page is saved.
                helperCallback.recordSuccess()
            }
        })
    }
}
