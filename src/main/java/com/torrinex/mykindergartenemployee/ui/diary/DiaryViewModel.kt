/*
 * Backs one diary tab, either published posts or drafts. The list is a paged list built from a
 * DiaryPostDao query. DiaryBoundaryCallback drives further page requests through
 * DiaryPostsRequest, and search and refresh both restart it from offset zero. The view model also
 * holds the post chosen for deletion, builds empty-view texts from the search query and the user's
 * unit filter, and exposes DiaryManager's event streams.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.DiaryPostDao
import com.torrinex.mykindergartenemployee.shared.itemdecoration.VerticalSpacingItemDecoration
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryManager
import com.torrinex.mykindergartenemployee.ui.diary.tabs.Tab
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import timber.log.Timber

class DiaryViewModel(
    private val tab: Tab,
    internal val diaryManager: DiaryManager,
    getDiaryPostsUseCase: GetDiaryPostsUseCase,
    internal val deleteDiaryPostUseCase: DeleteDiaryPostUseCase,
    private val diaryPostDao: DiaryPostDao,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), DiaryManager by diaryManager {

    /**
     * Both delete paths read this and do nothing when it is null.
     */
    internal var selectedPost: DiaryPost? = null
    /**
     * Holds the pending debounced search so that a newer query can cancel it.
     */
    private var searchJob: Job? = null
    internal val searchQuery = MutableLiveData<String>()
    val loading = MutableLiveData(false)

    val emptyViewTitle = CombinedLiveData(searchQuery, authDelegate.userInfoLiveData) { query, user ->
        when (tab) {
            // A unit filter or a non-blank query, either one alone, counts as a search, so the
            // search title replaces the tab's own empty title.
            Tab.PUBLISHED -> if (user?.filterUnits.isNullOrEmpty() && query.isNullOrBlank()) R.string.diary_published_empty_title else R.string.diary_search_empty_title
            Tab.DRAFT -> if (user?.filterUnits.isNullOrEmpty() && query.isNullOrBlank()) R.string.diary_drafts_empty_title else R.string.diary_search_empty_title
        }
    }

    val emptyViewSubtitle = CombinedLiveData(searchQuery, authDelegate.userInfoLiveData) { query, user ->
        if (user?.filterUnits.isNullOrEmpty() && query.isNullOrBlank()) R.string.diary_empty_subtitle else R.string.diary_search_empty_subtitle
    }

    val adapter = BindingRecyclerViewAdapter<DiaryPost>()
    val itemDecoration = VerticalSpacingItemDecoration(6.dpToPx())
    /**
     * Items match by id. Contents compare only the listed fields, so a change to any other
     * DiaryPost field does not redraw the row.
     */
    val diff = object : DiffUtil.ItemCallback<DiaryPost>() {

        override fun areItemsTheSame(oldItem: DiaryPost, newItem: DiaryPost): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DiaryPost, newItem: DiaryPost): Boolean =
            oldItem.id == newItem.id &&
            oldItem.title == newItem.title &&
            oldItem.content == newItem.content &&
            oldItem.version == newItem.version &&
            oldItem.createdDate == newItem.createdDate &&
            oldItem.isPublished == newItem.isPublished &&
            oldItem.thumbnailUrl == newItem.thumbnailUrl
    }

    /**
     * Search and refresh below restart loading through this same object, resetting its query and
     * loadState.
     */
    private val boundaryCallback =
        DiaryBoundaryCallback(getDiaryPostsUseCase, diaryPostDao, tab, loadingState, loading, this, this)
    /**
     * Pages hold 25 items, and loading starts when 12 remain ahead. With placeholders off, the
     * list holds only loaded items.
     */
    val pagedList = PagedList.Config.Builder()
        .setPageSize(25)
        .setPrefetchDistance(12)
        .setEnablePlaceholders(false).run {
            // The tab chooses which DAO query feeds the list; the boundary callback is attached
            // before build, so it is notified when that query's data runs out.
            val initialPagedList = when (tab) {
                Tab.PUBLISHED -> LivePagedListBuilder(diaryPostDao.getPagedPosts(), build())
                Tab.DRAFT -> LivePagedListBuilder(diaryPostDao.getPagedDrafts(), build())
            }
            initialPagedList.setBoundaryCallback(boundaryCallback)
            initialPagedList.build()
        }

    /**
     * Created with this view model as owner, so only its onItemBind may be used; onFragmentResult
     * would fail its cast.
     */
    val listener = DiaryFragmentListener(this)

    /**
     * Each event stream is read from diaryManager on every access.
     */
    override val postEvents: LiveData<Event<DiaryPost>>
        get() = diaryManager.postEvents

    override val deleteEvents: MutableLiveData<Event<DiaryPost>>
        get() = diaryManager.deleteEvents

    override val selectEvents: MutableLiveData<Event<Unit>>
        get() = diaryManager.selectEvents

    /**
     * Debounces typing by 300 ms: each call cancels the previous pending search, so a query runs
     * only once it has been left unchanged that long. A null query is treated as empty.
     */
    fun onQueryTextChange(query: String?) {
        searchJob?.cancel()
        searchJob = launch(Dispatchers.Main) {
            delay(300)
            Timber.e("Diary: Search")
            val requestType = PagingRequestHelper.RequestType.INITIAL
            // The LiveData copy feeds the empty-view texts; the boundary callback's copy becomes
            // the request filter.
            searchQuery.value = query.orEmpty()
            boundaryCallback.query = query.orEmpty()
            // loadState has to be reset to 0 before loading, as the request
            // offset is calculated from it
            boundaryCallback.showEmptyView.postValue(false)
            boundaryCallback.loadState = 0
            // The helper starts the request only if no INITIAL request is already running.
            boundaryCallback.requestHelper.runIfNotRunning(requestType, DiaryPostsRequest(boundaryCallback, requestType))
        }
    }

    /**
     * Reloads from the first page; DiaryDeleteResultCallback calls this after a successful delete.
     */
    fun refresh() {
        errorDelegate.retryEvents.value = Event(Unit)
        val requestType = PagingRequestHelper.RequestType.INITIAL
        // The empty view stays hidden while the new load runs, and loadState 0 makes
        // DiaryPostsRequest ask for offset 0.
        boundaryCallback.showEmptyView.postValue(false)
        boundaryCallback.loadState = 0
        boundaryCallback.requestHelper.runIfNotRunning(
            requestType,
            DiaryPostsRequest(boundaryCallback, requestType)
        )
    }
}
