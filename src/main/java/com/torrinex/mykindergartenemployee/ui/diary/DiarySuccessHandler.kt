package com.torrinex.mykindergartenemployee.ui.diary

import androidx.work.impl.d as DispatchTask

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper

internal class DiarySuccessHandler(
    private val helperCallback: PagingRequestHelper.Request.Callback,
    private val requestType: PagingRequestHelper.RequestType,
    private val boundaryCallback: DiaryBoundaryCallback
) : (ItemPage<DiaryPost>?) -> Unit {

    override fun invoke(page: ItemPage<DiaryPost>?) {
        // Loading is cleared before the page is processed, because that work is only queued here.
        boundaryCallback.loading.postValue(false)
        // Runs on the boundary callback's single thread, not the caller's thread.
        boundaryCallback.executor.execute(DispatchTask(
            requestType,
            boundaryCallback,
            page,
            helperCallback,
            4))
    }
}
