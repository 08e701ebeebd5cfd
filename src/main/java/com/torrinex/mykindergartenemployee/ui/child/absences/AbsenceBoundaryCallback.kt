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

/**
 * Loads pages of one child's absences into AbsenceDao when the paged list reaches an edge.
 */
internal class AbsenceBoundaryCallback(
    private val getChildAbsencesUseCase: GetChildAbsencesUseCase,
    val absenceDao: AbsenceDao,
    val childId: String,
    val loading: MutableLiveData<Boolean>,
    val showEmptyView: MutableLiveData<Boolean>,
    val errorDelegate: ErrorDelegate
) : PagedList.BoundaryCallback<AbsenceFullInfo>() {

    var loadState = 0
    private val pageSize = 25
    /**
     * Single thread, shared by the request helper and by the database writes.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val requestHelper = PagingRequestHelper(executor)

    override fun onZeroItemsLoaded() {
        // INITIAL and BEFORE requests are made only while loadState is 0. AFTER requests ignore
        // it.
        if (loadState == 0) {
            val requestType = PagingRequestHelper.RequestType.INITIAL
            // runIfNotRunning skips this request if one of the same type is already running.
            requestHelper.runIfNotRunning(requestType, requestAndSaveData(requestType))
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: AbsenceFullInfo) {
        if (loadState == 0) {
            val requestType = PagingRequestHelper.RequestType.BEFORE
            requestHelper.runIfNotRunning(requestType, requestAndSaveData(requestType))
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: AbsenceFullInfo) {
        val requestType = PagingRequestHelper.RequestType.AFTER
        requestHelper.runIfNotRunning(requestType, requestAndSaveData(requestType))
    }

    private fun requestAndSaveData(requestType: PagingRequestHelper.RequestType) =
        PagingRequestHelper.Request { helperCallback ->
            getChildAbsencesUseCase(buildUseCaseParams()) { result ->
                result.fold({ failure ->
                    errorDelegate.postFailure(failure)
                    loading.postValue(false)
                    // The helper is told about the failure so this request type stops counting as
                    // running.
                    helperCallback.onFailure(UnknownError())
                }, { page ->
                    loading.postValue(false)
                    // Saves the loaded page off the main thread
                    executor.execute {
                        absenceDao.insertAll(page.items)
                        if (requestType == PagingRequestHelper.RequestType.INITIAL) {
                            // Only the first page decides the empty view. An empty later page does
                            // not change it.
                            showEmptyView.postValue(page.items.isEmpty())
                        }
                        // Reported after the insert, so a new request of this type can start only
                        // once the page is saved.
                        helperCallback.onSuccess()
                    }
                })
            }
        }

    private fun buildUseCaseParams() = GetChildAbsencesUseCase.Params(
        childId = childId,
        number = pageSize
    )
}
