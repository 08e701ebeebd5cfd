/*
 * Backs a child's absence list. LivePagedListBuilder pages rows for childId out of AbsenceDao, and
 * AbsenceBoundaryCallback fetches more through the use case when the local pages run out, updating
 * loading and showEmptyView as it goes. Every row is bound with this view model as its listener,
 * so taps come back to onAbsenceSelected and onAbsenceDeleteRequested. These reset the callback's
 * loadState and raise events for the screen. refresh does the same reset and queues an INITIAL
 * request through the callback's request helper.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.AbsenceDao
import com.torrinex.mykindergartenemployee.usecase.absence.DeleteChildAbsenceUseCase
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsencesUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import timber.log.Timber

class AbsencesViewModel(
    val childId: String,
    getChildAbsencesUseCase: GetChildAbsencesUseCase,
    val deleteChildAbsenceUseCase: DeleteChildAbsenceUseCase,
    val absenceDao: AbsenceDao,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), AbsenceListener
{
    // Both events are set with setValue, so the row callbacks that raise them must run on the main
    // thread.
    val editAbsenceEvent = MutableLiveData<Event<AbsenceFullInfo>>()
    val deleteAbsenceEvent = MutableLiveData<Event<AbsenceFullInfo>>()
    val adapter = BindingRecyclerViewAdapter<AbsenceFullInfo>()
    // Handed to AbsenceBoundaryCallback in init, which updates both while it loads.
    val loading = MutableLiveData(false)
    val showEmptyView = MutableLiveData(false)

    val diff = AbsenceDiffCallback()
    // Every row gets the item_absence layout with this view model bound as its listener variable;
    // that binding is how row clicks reach the AbsenceListener overrides.
    val itemBinding = OnItemBind<AbsenceFullInfo> { itemBinding, _, _ ->
        itemBinding.set(BR.item, R.layout.item_absence).bindExtra(BR.listener, this@AbsencesViewModel)
    }

    // Assigned in init during construction, so refresh and the listener methods never find it
    // unset.
    private lateinit var boundaryCallback: AbsenceBoundaryCallback

    val pagedList: LiveData<PagedList<AbsenceFullInfo>>

    // Clears loadState and the empty view, then gives the request helper a new INITIAL request
    // built on the same boundary callback.
    fun refresh() {
        boundaryCallback.loadState = 0
        // postValue is used here, so refresh may be called off the main thread; the value is
        // applied later on the main thread.
        boundaryCallback.showEmptyView.postValue(false)
        val request = AbsencePagingRequest(boundaryCallback, PagingRequestHelper.RequestType.INITIAL)
        boundaryCallback.requestHelper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL, request)
    }

    companion object {
        /**
         * With 25-row pages, the next page starts loading once the user is within 12 rows of the
         * end of what is loaded.
         */
        const val VISIBLE_THRESHOLD = 12
        const val DEFAULT_PAGE_SIZE = 25
    }

    init {
        // Placeholders are off, so the list holds only rows that have been loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(DEFAULT_PAGE_SIZE)
            .setPrefetchDistance(VISIBLE_THRESHOLD)
            .setEnablePlaceholders(false)
            .build()
        val dataSourceFactory = absenceDao.getPagedByChild(childId)

        boundaryCallback = AbsenceBoundaryCallback(
            getChildAbsencesUseCase,
            absenceDao,
            childId,
            loading,
            showEmptyView,
            this)
        val absenceLivePagedListBuilder = LivePagedListBuilder(dataSourceFactory, config).apply {
            setBoundaryCallback(boundaryCallback)
        }

        // The builder calls the boundary callback when the local source has no rows or its last
        // row is reached, which is where network loading starts.
        pagedList = absenceLivePagedListBuilder.build()
    }

    override fun onAbsenceDeleteRequested(absence: AbsenceFullInfo) {
        Timber.e("Absences: Delete")
        // As for an edit, the list loads from the first page again once the delete has emptied it.
        boundaryCallback.loadState = 0
        deleteAbsenceEvent.setValue(Event(absence))
    }

    override fun onAbsenceSelected(absence: AbsenceFullInfo) {
        // Taps on absences that are not editable are ignored.
        if (absence.isEditable) {
            Timber.e("Absences: Absence ${absence.type.name}")
            boundaryCallback.loadState = 0
            editAbsenceEvent.setValue(Event(absence))
        }
    }
}
