/*
 * Builds a new attendance log data source whenever the Paging library asks, giving each one the
 * same use case, child id, LiveData flags and error delegate. Invalidating the current source
 * makes the library call create again, so a reload keeps driving the same screen state.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntriesUseCase

class ChildAttendanceLogDataSourceFactory(
    private val useCase: GetChildAttendanceLogEntriesUseCase,
    private val childId: String,
    private val showEmptyView: MutableLiveData<Boolean>,
    private val loading: MutableLiveData<Boolean>,
    private val errorDelegate: ErrorDelegate
) : DataSource.Factory<Int, AttendanceLogEntry>() {
    override fun create(): DataSource<Int, AttendanceLogEntry> =
        ChildAttendanceLogDataSource(useCase, childId, showEmptyView, loading, errorDelegate)
}
