package com.torrinex.mykindergartenemployee.ui.announcements

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.AnnouncementDao
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementsUseCase

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fills the announcement table through the use case when the paged list reaches either end or
 * loads empty; PagingRequestHelper runs the requests.
 */
class AnnouncementBoundaryCallback(
        private val getAnnouncementsUseCase: GetAnnouncementsUseCase,
        private val announcementDao: AnnouncementDao,
        private val loading: MutableLiveData<Boolean>,
        private val showEmptyView: MutableLiveData<Boolean>,
        private val authDelegate: AuthDelegate,
        private val errorDelegate: ErrorDelegate
) : PagedList.BoundaryCallback<Announcement>() {

    val pageSize = 25 // Set page size to 25.
    /**
     * The request helper and the page inserts share this single thread, so they run one at a time.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val requestHelper = PagingRequestHelper(executor)
    var key: String = ""
    var pendingRequests = 0

    override fun onItemAtEndLoaded(itemAtEnd: Announcement) {
        requestHelper.runRequest(PagingRequestHelper.RequestType.AFTER,
                AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.AFTER))
    }

    override fun onItemAtFrontLoaded(itemAtFront: Announcement) {
        if(pendingRequests == 0) {
            requestHelper.runRequest(PagingRequestHelper.RequestType.BEFORE,
                AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.BEFORE))
        }

    }

    override fun onZeroItemsLoaded() {
        if(pendingRequests == 0) {
            requestHelper.runRequest(PagingRequestHelper.RequestType.INITIAL,
                AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.INITIAL))
        }

    }

    private class AnnouncementDateTimeRequestListener(
            private val outer: AnnouncementBoundaryCallback,
            private val requestType: PagingRequestHelper.RequestType) : (PagingRequestHelper.Request.Callback) -> Unit {

        override fun invoke(requestCallback: PagingRequestHelper.Request.Callback) {
            // AFTER pages from the latest stored createdDateTime and BEFORE from the earliest.
            // INITIAL and any other type send null.
            val dateTime = when(requestType) {
                PagingRequestHelper.RequestType.AFTER -> outer.announcementDao.getLatest()?.createdDateTime
                PagingRequestHelper.RequestType.BEFORE -> outer.announcementDao.getEarliest()?.createdDateTime
                else -> null
            }
            val param = GetAnnouncementsUseCase.Params(outer.authDelegate.currentAccessGroupId, outer.pageSize, dateTime, requestType)
            outer.getAnnouncementsUseCase.suspendRun(param, EitherHandler(outer, requestCallback, requestType))
        }
    }

    private class EitherHandler(
        private val outer: AnnouncementBoundaryCallback,
        private val helperCallback: PagingRequestHelper.Request.Callback,
        private val requestType: PagingRequestHelper.RequestType
    ) : (Either<Failure, ItemPage>) -> Unit {

        override fun invoke(result: Either<Failure, ItemPage>) {
            result.fold(FailureHandler(outer, helperCallback), PageHandler(outer, requestType, helperCallback))
        }
    }

    private class PageHandler(
        private val outer: AnnouncementBoundaryCallback,
        private val requestType: PagingRequestHelper.RequestType,
        private val helperCallback: PagingRequestHelper.Request.Callback
    ) : (ItemPage) -> Unit {

        override fun invoke(page: ItemPage) {
            // setValue must run on the main thread. The executor block below uses postValue
            // because it runs on a background thread.
            outer.loading.value = false
            // Stores the received page off the main thread.
            outer.executor.execute {
                outer.announcementDao.insertAll(page.items)
                // Only the first load decides the empty view. Later pages leave it unchanged.
                if (requestType == PagingRequestHelper.RequestType.INITIAL) {
                    outer.showEmptyView.postValue(page.items.isEmpty())
                }
                // Success is reported only after the rows are inserted, so the helper marks the
                // request done once the data is stored.
                helperCallback.onSuccess()
            }
        }
    }

    private class FailureHandler(
        private val outer: AnnouncementBoundaryCallback,
        private val helperCallback: PagingRequestHelper.Request.Callback
    ) : (Failure) -> Unit {

        override fun invoke(failure: Failure) {
            // The real failure is reported here. The helper receives only a generic error, which
            // marks the request as failed.
            outer.errorDelegate.handleError(failure)
            outer.loading.value = false
            helperCallback.onFailure(UnknownError())
        }
    }
}
