/*
 * Loads one child's attendance log page by page for the Paging library, turning each requested
 * position and size into a use case call. Both loads turn the shared loading flag on before the
 * call and off when the result arrives. Failures go to the error delegate, and only the first load
 * decides whether the empty view is shown.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntriesUseCase

class ChildAttendanceLogDataSource(
    private val useCase: GetChildAttendanceLogEntriesUseCase,
    private val childId: String,
    private val showEmptyView: MutableLiveData<Boolean>,
    private val loading: MutableLiveData<Boolean>,
    private val errorDelegate: ErrorDelegate
) : PositionalDataSource<AttendanceLogEntry>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<AttendanceLogEntry>) {
        loading.postValue(true)
        // For example, a request starting at 0 with size 30 asks the use case for entries 0 to 29
        // of this child.
        val useCaseParams =
            GetChildAttendanceLogEntriesUseCase.Params(
                childId,
                params.requestedStartPosition,
                params.requestedLoadSize
            )
        useCase.execute(useCaseParams) { eitherResult ->
            loading.value = false
            eitherResult.fold(
                { error -> errorDelegate.postFailure(error) },
                { attendanceLog ->
                    showEmptyView.value = attendanceLog.isEmpty()
                    // Passing the requested start as the position anchors the first page there; no
                    // total count is given.
                    callback.onResult(attendanceLog, params.requestedStartPosition)
                })
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<AttendanceLogEntry>) {
        loading.postValue(true)
        // A later page, say start 30 and size 10, fetches entries 30 to 39; the empty view keeps
        // whatever the first load set.
        val useCaseParams =
            GetChildAttendanceLogEntriesUseCase.Params(childId, params.startPosition, params.loadSize)
        useCase.execute(useCaseParams) { eitherResult ->
            loading.value = false
            eitherResult.fold(
                { error -> errorDelegate.postFailure(error) },
                { attendanceLog ->
                    callback.onResult(attendanceLog)
                })
        }
    }
}
