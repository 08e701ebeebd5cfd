/*
 * Drives the announcements list screen with a paged list read from the announcement DAO, plus a
 * boundary callback that fetches more pages from the network and stores them. A search query is
 * debounced on the main dispatcher, stored, and set as the boundary callback's key, and then an
 * initial request is started through the callback's request helper. reloadAnnouncements starts the
 * same initial request but leaves the key unchanged. The query and the user info together pick the
 * string resources for the empty view.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.dp
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.AnnouncementDao
import com.torrinex.mykindergartenemployee.shared.itemdecoration.VerticalSpacingItemDecoration
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementManager
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import timber.log.Timber

class AnnouncementsViewModel(
    val announcementManager: AnnouncementManager,
    getAnnouncementsUseCase: GetAnnouncementsUseCase,
    val deleteAnnouncementUseCase: DeleteAnnouncementUseCase,
    private val announcementDao: AnnouncementDao,
    manager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), AnnouncementManager by announcementManager {

    // announcement search query
    private val searchQuery = MutableLiveData<String>()

    /**
     * Handed to the boundary callback together with loadingState, so the network paging code can
     * update it.
     */
    val loading = MutableLiveData(false)

    /**
     * The "no children" title is chosen only when the user has no filter units and the query is
     * null or blank. For example, empty units with query "  " give the no_children title, while
     * any non-blank query gives the general title.
     */
    val emptyViewTitle = CombinedLiveData(searchQuery, authDelegate.userInfoLiveData) { query, userInfoModel ->
        if (userInfoModel?.filterUnits.isNullOrEmpty() && query.isNullOrBlank()) {
            R.string.announcement_empty_title_placeholder_no_children
        } else {
            R.string.announcement_empty_title_placeholder
        }
    }

    /**
     * Uses the same condition as emptyViewTitle, so the title and subtitle always come from the
     * same pair.
     */
    val emptyViewSubtitle = CombinedLiveData(searchQuery, authDelegate.userInfoLiveData) { query, userInfoModel ->
        if (userInfoModel?.filterUnits.isNullOrEmpty() && query.isNullOrBlank()) {
            R.string.announcement_empty_content_placeholder_no_children
        } else {
            R.string.announcement_empty_content_placeholder
        }
    }

    /**
     * Currently selected announcement.
     */
    var selectedAnnouncement: Announcement? = null

    /**
     * Binding adapter item binding for recycler view.
     */
    val adapter = BindingRecyclerViewAdapter<Announcement>()

    /**
     * Binding adapter item decorator for recycler view
     */
    val itemDecoration = VerticalSpacingItemDecoration(dp(6))

    /**
     * bridge class that retrieves announcements from the network and stores them in the database.
     */
    val boundaryCallback = AnnouncementBoundaryCallback(
        getAnnouncementsUseCase,
        announcementDao,
        loadingState,
        loading,
        this,
        this
    )

    /**
     * the paged list of Announcements that are going to be posted to the adapter.
     */
    val announcements: LiveData<PagedList<Announcement>> = LivePagedListBuilder(
        announcementDao.getPaged(),
        PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(12)
            .setEnablePlaceholders(false)
            .build()
    )
        .setBoundaryCallback(boundaryCallback)
        .build()

    /**
     * The [DiffUtil.ItemCallback] used to compare announcements.
     */
    val diffConfig: DiffUtil.ItemCallback<Announcement> = object : DiffUtil.ItemCallback<Announcement>() {
        // Compares each displayed field plus version, so a changed status or attachment count
        // rebinds a row even when its id is the same.
        override fun areContentsTheSame(oldItem: Announcement, newItem: Announcement): Boolean =
            oldItem.id == newItem.id &&
                    oldItem.startDate == newItem.startDate &&
                    oldItem.stopDate == newItem.stopDate &&
                    oldItem.title == newItem.title &&
                    oldItem.content == newItem.content &&
                    oldItem.version == newItem.version &&
                    oldItem.isPublished == newItem.isPublished &&
                    oldItem.status == newItem.status &&
                    oldItem.attachmentCount == newItem.attachmentCount

        // Identity rests on id alone, and DiffUtil checks contents only for pairs that pass this
        // check.
        override fun areItemsTheSame(oldItem: Announcement, newItem: Announcement): Boolean {
            return oldItem.id == newItem.id
        }
    }

    val callbacks = AnnouncementCallbacks(1, this)

    /**
     * Holds the pending debounce coroutine so the next searchAnnouncements call can cancel it.
     */
    var searchJob: Job? = null

    /**
     * Debounces the search query, stores it and restarts the initial load of announcements
     * with the query as the key for further requests.
     *
     * @param query - search query entered by user
     */
    fun searchAnnouncements(query: String?) {
        // Make sure we cancel the previous job before creating a new one
        searchJob?.cancel()

        // search input debouncer
        searchJob = launch(Dispatchers.Main) {
            // A cancellation during this delay drops the query, so only the last query typed
            // within 300 ms is applied. For example, typing "a" and then "ab" 100 ms later runs
            // the search only for "ab".
            delay(300)

            Timber.e("Announcements: Search")
            // A null query is stored as an empty string, both here and as the callback key, so the
            // empty-view checks treat it as blank.
            searchQuery.value = query ?: ""
            boundaryCallback.apply {
                key = query ?: ""
                // Hides the empty view and zeroes the pending request count before the new initial
                // load, so state from the previous query does not carry over.
                showEmptyView.postValue(false)
                pendingRequests = 0

                // Starts an INITIAL request through the callback's helper, with a listener bound
                // to this callback.
                requestHelper.runIfNotRunning(
                    PagingRequestHelper.RequestType.INITIAL,
                    AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.INITIAL)
                )
            }
        }
    }

    /**
     * Runs the initial load again with the callback's current key, so the last applied search
     * stays in effect. It neither debounces nor cancels searchJob.
     */
    fun reloadAnnouncements() {
        boundaryCallback.apply {
            showEmptyView.postValue(false)
            pendingRequests = 0

            requestHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.INITIAL,
                AnnouncementDateTimeRequestListener(this, PagingRequestHelper.RequestType.INITIAL)
            )
        }
    }
}
