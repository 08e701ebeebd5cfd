/*
 * Runs one page request for the diary list. It reads the unit filter, search text, tab and page
 * offset from the shared DiaryBoundaryCallback, marks loading, and passes the paging callback on
 * to DiaryResultHandler.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.ui.diary.tabs.Tab
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostsUseCase

class DiaryPostsRequest(
    private val boundaryCallback: DiaryBoundaryCallback,
    private val requestType: PagingRequestHelper.RequestType
) : PagingRequestHelper.Request {

    override fun run(callback: PagingRequestHelper.Request.Callback) {
        boundaryCallback.loading.postValue(true)
        val units = boundaryCallback.authDelegate.userInfo?.filterUnits.nullIfEmpty()
        val filter = boundaryCallback.query
        // Any tab other than PUBLISHED asks for unpublished posts.
        val isPublished = boundaryCallback.tab == Tab.PUBLISHED
        // The offset is loadState times pageSize: with a page size of 25 and loadState 2, posts
        // are requested from offset 50.
        val offset = boundaryCallback.loadState * boundaryCallback.pageSize
        boundaryCallback.getDiaryPostsUseCase.execute(
            GetDiaryPostsUseCase.Params(
                units,
                filter,
                isPublished,
                offset,
                boundaryCallback.pageSize
            ), DiaryResultHandler(callback, requestType, boundaryCallback)
        )
    }
}
