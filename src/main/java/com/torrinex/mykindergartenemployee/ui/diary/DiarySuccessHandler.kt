package com.torrinex.mykindergartenemployee.ui.diary

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.insertOrUpdateAll
import com.torrinex.mykindergartenemployee.ui.diary.tabs.Tab

internal class DiarySuccessHandler(
    private val helperCallback: PagingRequestHelper.Request.Callback,
    private val requestType: PagingRequestHelper.RequestType,
    private val boundaryCallback: DiaryBoundaryCallback
) : (ItemPage<DiaryPost>?) -> Unit {

    override fun invoke(page: ItemPage<DiaryPost>?) {
        // Loading is cleared before the page is processed, because that work is only queued here.
        boundaryCallback.loading.postValue(false)
        // Runs on the boundary callback's single thread, not the caller's thread.
        boundaryCallback.executor.execute {
            val diaryPostDao = boundaryCallback.diaryPostDao
            // Any request other than AFTER starts the list again: the counter is reset and the
            // tab's cached posts are replaced by the new page.
            if (requestType != PagingRequestHelper.RequestType.AFTER) {
                boundaryCallback.loadState = 0
                boundaryCallback.showEmptyView.postValue(page?.items.isNullOrEmpty())
                when (boundaryCallback.tab) {
                    Tab.PUBLISHED -> diaryPostDao.deleteSent()
                    Tab.DRAFT -> diaryPostDao.deleteDrafts()
                }
            }
            boundaryCallback.loadState = boundaryCallback.loadState + 1
            diaryPostDao.insertOrUpdateAll(page?.items.orEmpty())
            // Success is recorded only after the rows are written.
            helperCallback.recordSuccess()
        }
    }
}
