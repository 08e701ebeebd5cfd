/*
 * Fetches a child's absences from the network when the paged local list reaches its edges. It
 * hands each fetch to PagingRequestHelper, keyed by request type. Each request is an
 * AbsencePagingRequest built from this callback, which reaches the use case, DAO, childId, loading
 * and empty-view LiveData and error delegate through its public fields. loadState gates only the
 * zero-item and front loads.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.AbsenceDao
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsencesUseCase

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class AbsenceBoundaryCallback(
    val getChildAbsencesUseCase: GetChildAbsencesUseCase,
    val absenceDao: AbsenceDao,
    val childId: String,
    val loading: MutableLiveData<Boolean>,
    val showEmptyView: MutableLiveData<Boolean>,
    val errorDelegate: ErrorDelegate
) : PagedList.BoundaryCallback<AbsenceFullInfo>() {

    /**
     * Zero-item and front loads start only while this is 0. End loads ignore it.
     */
    var loadState = 0
    val pageSize = 25
    /**
     * Being single threaded, this executor makes the helper's requests run one after another on
     * one background thread.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val requestHelper = PagingRequestHelper(executor)

    override fun onZeroItemsLoaded() {
        if (loadState == 0) {
            val requestType = PagingRequestHelper.RequestType.INITIAL
            requestHelper.runIfNotRunning(requestType, requestAndSaveData(requestType))
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: AbsenceFullInfo) {
        if (loadState == 0) {
            val requestType = PagingRequestHelper.RequestType.BEFORE
            requestHelper.runIfNotRunning(requestType, requestAndSaveData(requestType))
        }
    }

    /**
     * There is no loadState check here, so appending at the end is always attempted.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AbsenceFullInfo) {
        val requestType = PagingRequestHelper.RequestType.AFTER
        requestHelper.runIfNotRunning(requestType, requestAndSaveData(requestType))
    }

    /**
     * A new request object is built for each call and carries its type.
     */
    private fun requestAndSaveData(requestType: PagingRequestHelper.RequestType) =
        AbsencePagingRequest(this, requestType)
}
