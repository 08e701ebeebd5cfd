/*
 * Fills the local announcement table from paged network results when the paged list reaches its
 * front or end, or loads empty. Each trigger gives PagingRequestHelper a listener for INITIAL,
 * BEFORE or AFTER, and results arrive as an Either that EitherHandler folds into FailureHandler or
 * PageHandler. PageHandler stores pages on the single-thread executor, updating pendingRequests
 * there, and reports success only afterwards.
 */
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
import com.torrinex.mykindergartenemployee.persistence.dao.insertOrUpdateAll
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementsUseCase

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AnnouncementBoundaryCallback(
        val getAnnouncementsUseCase: GetAnnouncementsUseCase,
        val announcementDao: AnnouncementDao,
        val loading: MutableLiveData<Boolean>,
        val showEmptyView: MutableLiveData<Boolean>,
        val authDelegate: AuthDelegate,
        val errorDelegate: ErrorDelegate
) : PagedList.BoundaryCallback<Announcement>() {

    val pageSize = 25 // Set page size to 25.
    /**
     * The executor has one thread, so page writes and counter updates run one at a time in arrival
     * order; the request helper is given the same executor.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val requestHelper = PagingRequestHelper(executor)
    var key: String = ""
    /**
     * An INITIAL or BEFORE page resets this to 0 and then counts it to 1, so later front or empty
     * signals start nothing; each AFTER page adds one, for example from 1 to 2.
     */
    var pendingRequests = 0

    /**
     * There is no pendingRequests check here, so reaching the end can request AFTER pages even
     * after a front or empty request has been blocked.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Announcement) {
        requestHelper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER,
                AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.AFTER))
    }

    override fun onItemAtFrontLoaded(itemAtFront: Announcement) {
        if(pendingRequests == 0) {
            requestHelper.runIfNotRunning(PagingRequestHelper.RequestType.BEFORE,
                AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.BEFORE))
        }

    }

    override fun onZeroItemsLoaded() {
        if(pendingRequests == 0) {
            requestHelper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL,
                AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.INITIAL))
        }

    }

    internal class EitherHandler(
        private val outer: AnnouncementBoundaryCallback,
        private val helperCallback: PagingRequestHelper.Request.Callback,
        private val requestType: PagingRequestHelper.RequestType
    ) : (Either<Failure, ItemPage<Announcement>>) -> Unit {

        /**
         * Left results go to FailureHandler and right results to PageHandler, both built with the
         * same helper callback.
         */
        override fun invoke(result: Either<Failure, ItemPage<Announcement>>) {
            result.fold(FailureHandler(outer, helperCallback), PageHandler(outer, requestType, helperCallback))
        }
    }

    private class PageHandler(
        private val outer: AnnouncementBoundaryCallback,
        private val requestType: PagingRequestHelper.RequestType,
        private val helperCallback: PagingRequestHelper.Request.Callback
    ) : (ItemPage<Announcement>) -> Unit {

        override fun invoke(page: ItemPage<Announcement>) {
            // This is set with .value, so it must run on the main thread; the work inside the
            // executor below uses postValue instead.
            outer.loading.value = false
            // Stores the received page off the main thread.
            outer.executor.execute {
                // Any request other than AFTER starts the list again: the counter is reset, the
                // first page decides the empty view and the table keeps only the new page.
                if (requestType != PagingRequestHelper.RequestType.AFTER) {
                    outer.pendingRequests = 0
                    outer.showEmptyView.postValue(page.items.isEmpty())
                    outer.announcementDao.deleteAll()
                }
                outer.pendingRequests++
                outer.announcementDao.insertOrUpdateAll(page.items)
                // Success is reported only after the rows are written, so the helper treats the
                // request as done once the data is in the table.
                helperCallback.recordSuccess()
            }
        }
    }

    private class FailureHandler(
        private val outer: AnnouncementBoundaryCallback,
        private val helperCallback: PagingRequestHelper.Request.Callback
    ) : (Failure) -> Unit {

        /**
         * pendingRequests stays unchanged on failure; the Failure goes to errorDelegate, while the
         * helper gets a generic UnknownError.
         */
        override fun invoke(failure: Failure) {
            outer.errorDelegate.postFailure(failure)
            outer.loading.value = false
            helperCallback.recordFailure(UnknownError())
        }
    }
}
