/*
 * Supplies the attendance log screen with a paged list of one child's entries and turns row clicks
 * into events. The init block builds a LiveData of PagedList from a data source factory that
 * receives the use case, the child id, the isLoading flag, BaseViewModel's loadingState and this
 * view model. ScreenBindingHandler is created with this view model as its listener, and
 * onEntryClicked posts the clicked entry to attendanceLogEvents.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntriesUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import timber.log.Timber

class ChildAttendanceLogViewModel(
    childId: String,
    attendanceLogEntriesUseCase: GetChildAttendanceLogEntriesUseCase,
    val connectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), AttendanceLogListener {

    //UI events
    val attendanceLogEvents = MutableLiveData<Event<AttendanceLogEntry>>()

    //Data
    val isLoading = MutableLiveData(false)

    val attendanceLogAdapter = ScreenBindingHandler(1, this)

    /**
     * Two entries are the same item when their ids match, and their contents match only when the
     * check-in and check-out times are also equal, so a change to either time redraws the row
     * while this check ignores changes to other fields.
     */
    val diff = object : DiffUtil.ItemCallback<AttendanceLogEntry>() {
        override fun areContentsTheSame(oldItem: AttendanceLogEntry, newItem: AttendanceLogEntry): Boolean =
            oldItem.id == newItem.id &&
                    oldItem.checkInDateTime == newItem.checkInDateTime &&
                    oldItem.checkOutDateTime == newItem.checkOutDateTime

        override fun areItemsTheSame(oldItem: AttendanceLogEntry, newItem: AttendanceLogEntry): Boolean = oldItem.id == newItem.id
    }

    val pagedList: LiveData<PagedList<AttendanceLogEntry>>

    init {

        //Paged List
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(12)
            .setEnablePlaceholders(false)
            .build()

        val dataSourceFactory = ChildAttendanceLogDataSourceFactory(
            attendanceLogEntriesUseCase,
            childId,
            isLoading,
            loadingState,
            this
        )

        // Assigned once; LivePagedListBuilder asks the factory for a new data source whenever the
        // current one is invalidated.
        pagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    override fun onEntryClicked(attendanceLogEntry: AttendanceLogEntry) {
        Timber.e("Attendance Log: Attendance Log Entry")
        // setValue must be called on the main thread, so this listener must be invoked there.
        attendanceLogEvents.setValue(Event(attendanceLogEntry))
    }
}
