/*
 * Routes a diary page result: a Failure goes to DiaryFailureHandler, and a page, possibly null,
 * goes to DiarySuccessHandler.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper

internal class DiaryResultHandler(
    private val helperCallback: PagingRequestHelper.Request.Callback,
    private val requestType: PagingRequestHelper.RequestType,
    private val boundaryCallback: DiaryBoundaryCallback
) : (Either<Failure, ItemPage<DiaryPost>?>) -> Unit {
    override fun invoke(result: Either<Failure, ItemPage<DiaryPost>?>) {
        // Both handlers share the helper callback, so either branch reports to the same request.
        // Only the success branch uses requestType, to decide whether the cached posts are
        // replaced.
        result.fold(DiaryFailureHandler(boundaryCallback, helperCallback),
            DiarySuccessHandler(helperCallback, requestType, boundaryCallback))
    }
}
