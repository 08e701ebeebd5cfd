/*
 * Supplies the paged daily notes of one tab, with search, empty-view texts and selection events. A
 * factory builds a fresh DailyNotesDataSource on each invalidation and reads the search phrase at
 * that moment. invalidateData triggers that rebuild; it is called after a debounced search change
 * or by the fragment. Each source receives showEmptyView and the shared loading state to update.
 * The last source built is kept so that it can be invalidated.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.network.util.NetworkState
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.Tab
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNotesUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Backs one daily notes tab: the active or the expired notes, paged from the server and searched
 * by phrase.
 */
class DailyNotesViewModel(
    private val tab: Tab,
    private val getDailyNotesUseCase: GetDailyNotesUseCase,
    internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    navigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, navigationDelegate, errorDelegate), DailyNoteListener {

    /**
     * The connection manager is itself the LiveData, so the view observes it directly, read-only.
     */
    val connectionManager: LiveData<NetworkState> = internetConnectionManager
    val showEmptyView = MutableLiveData(false)
    val selectEvents = MutableLiveData<Event<DailyNote>>()
    /**
     * Starts empty, so the first data source loads without a search phrase.
     */
    private val searchQuery = MutableLiveData("")
    /**
     * Holds the pending delayed search, so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * The source currently backing pagedList. While it is null, invalidateData only hides the
     * empty view.
     */
    private var dataSource: DailyNotesDataSource? = null

    val emptyViewTitle: LiveData<Int> = MutableLiveData(R.string.calendar_no_daily_notes)

    /**
     * Only a search or an active unit filter explains an empty list.
     */
    val emptyViewSubtitle = CombinedLiveData(searchQuery, authDelegate.userInfoLiveData) { query, user ->
        if (user?.filterUnits.isNullOrEmpty() && query.isNullOrBlank()) 0 else R.string.diary_search_empty_subtitle
    }

    val viewModelHelper = ScreenBindingHandler(7, this)

    /**
     * Items match by id, so a note whose fields change is updated in place rather than removed and
     * re-added.
     */
    val diffCallback: DiffUtil.ItemCallback<DailyNote> = object : DiffUtil.ItemCallback<DailyNote>() {
        override fun areItemsTheSame(oldItem: DailyNote, newItem: DailyNote): Boolean =
            oldItem.id == newItem.id

        // displayDate is compared on top of equality, so a note whose display date changes is
        // redrawn even if equals leaves that field out.
        override fun areContentsTheSame(oldItem: DailyNote, newItem: DailyNote): Boolean =
            oldItem == newItem && oldItem.displayDate == newItem.displayDate
    }

    /**
     * Each invalidation builds a new data source with the current search phrase. It is fetched on
     * the main thread, as the data source sets its LiveData there.
     */
    private val dataSourceFactory = object : DataSource.Factory<Int, DailyNote>() {
        // A blank phrase becomes null, so a query of spaces alone loads the unfiltered list.
        override fun create(): DataSource<Int, DailyNote> =
            DailyNotesDataSource(
                getDailyNotesUseCase,
                tab == Tab.ACTIVE,
                searchQuery.value?.takeIf { it.isNotBlank() },
                showEmptyView,
                loadingState,
                authDelegate,
                errorDelegate
            ).also { dataSource = it }
    }

    /**
     * Pages hold 25 notes without placeholders; after each invalidation the list switches to the
     * source the factory builds next.
     */
    val pagedList: LiveData<PagedList<DailyNote>> = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(25)
            .setEnablePlaceholders(false)
            .build()
    ).setFetchExecutor(ArchTaskExecutor.getMainThreadExecutor()).build()

    override fun onDailyNoteSelected(dailyNote: DailyNote) {
        Timber.e("Daily Notes: Detail")
        selectEvents.value = Event(dailyNote)
    }

    fun onQueryTextChange(query: String?) {
        // A search runs only after the query has stayed unchanged for 300 ms.
        searchJob?.cancel()
        searchJob = launch {
            // For example, three letters typed 100 ms apart cancel the first two jobs; only the
            // last sets the query, 300 ms after the final key.
            delay(300)
            Timber.e("Daily Notes: Search")
            // A null query is stored as empty, which the factory then treats as no phrase.
            searchQuery.value = query.orEmpty()
            invalidateData()
        }
    }

    /**
     * Reloads the list from the first page.
     */
    fun invalidateData() {
        // The empty view is hidden before the reload, so a stale empty state does not show while
        // the new first page loads.
        showEmptyView.value = false
        dataSource?.invalidate()
    }
}
