package com.torrinex.mykindergartenemployee.ui.diary

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.DiaryPostDao
import com.torrinex.mykindergartenemployee.ui.diary.tabs.Tab
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostsUseCase

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * BoundaryCallback of diary posts
 */
class DiaryBoundaryCallback(
    val getDiaryPostsUseCase: GetDiaryPostsUseCase,
    val diaryPostDao: DiaryPostDao,
    val tab: Tab,
    val loading: MutableLiveData<Boolean>,
    val showEmptyView: MutableLiveData<Boolean>,
    val authDelegate: AuthDelegate,
    val errorDelegate: ErrorDelegate
) : PagedList.BoundaryCallback<DiaryPost>() {
    // Front and initial loads are only requested while this is 0
    var loadState = 0
    val pageSize = 25
    /**
     * Success handling is queued on this single thread, so pages are processed one at a time in
     * submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Each request is keyed by its RequestType through runIfNotRunning.
     */
    val requestHelper = PagingRequestHelper(executor)
    var query = ""

    /**
     * Callback when the last post of the list has been loaded.
     * Loads the next posts.
     *
     * @param itemAtEnd the last post
     */
    override fun onItemAtEndLoaded(itemAtEnd: DiaryPost) {
        // End loads are not gated by loadState, unlike front and initial loads.
        requestHelper.runIfNotRunning(
            PagingRequestHelper.RequestType.AFTER,
            DiaryPostsRequest(this, PagingRequestHelper.RequestType.AFTER)
        )
    }

    /**
     * Callback when the first post of the list has been loaded.
     * Loads newer posts.
     *
     * @param itemAtFront the latest post
     */
    override fun onItemAtFrontLoaded(itemAtFront: DiaryPost) {
        // While loadState is nonzero, reaching the front of the list requests nothing.
        if (loadState == 0) {
            requestHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.BEFORE,
                DiaryPostsRequest(this, PagingRequestHelper.RequestType.BEFORE)
            )
        }
    }

    /**
     * Callback when no data is present.
     * Loads the first posts.
     */
    override fun onZeroItemsLoaded() {
        // INITIAL is requested only from here, so when loadState is nonzero an empty list stays
        // empty.
        if (loadState == 0) {
            requestHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.INITIAL,
                DiaryPostsRequest(this, PagingRequestHelper.RequestType.INITIAL)
            )
        }
    }
}
