/*
 * Runs one page load of a child's absences for the paging helper. It sets loading on the boundary
 * callback, then hands the result to RequestAndSaveDataCallback along with the helper's callback
 * and this request type.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsencesUseCase

internal class AbsencePagingRequest(
    private val boundaryCallback: AbsenceBoundaryCallback,
    private val requestType: PagingRequestHelper.RequestType
) : PagingRequestHelper.Request {
    override fun run(callback: PagingRequestHelper.Request.Callback) = with(boundaryCallback) {
        loading.postValue(true)
        val params =
            GetChildAbsencesUseCase.Params(childId, loadState * pageSize, pageSize)
        val requestAndSaveDataCallback = RequestAndSaveDataCallback(callback, requestType, this)
        getChildAbsencesUseCase.execute(params, requestAndSaveDataCallback)
    }
}
