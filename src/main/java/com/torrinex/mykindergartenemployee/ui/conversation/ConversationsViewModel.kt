/*
 * Backs the conversation list. Room's paged source feeds a LivePagedListBuilder whose boundary
 * callback fetches more pages through the use case. isLoading and showEmptyView are shared with
 * that callback, which writes them. Search text is debounced, stored in query, and restarts an
 * INITIAL load with the phrase as page key. Empty-view texts combine query with the user's unit
 * access. Selecting a row emits openConversationEvent.
 */
package com.torrinex.mykindergartenemployee.ui.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Conversation
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.model.type.AccessType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.PagingRequestHelper
import com.torrinex.mykindergartenemployee.persistence.dao.ConversationDao
import com.torrinex.mykindergartenemployee.usecase.chat.GetConversationsUseCase
import com.torrinex.mykindergartenemployee.usecase.chat.GetUnseenChatMessagesCountUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class ConversationsViewModel(
    getConversationsUseCase: GetConversationsUseCase,
    private val unseenCountUseCase: GetUnseenChatMessagesCountUseCase,
    private val conversationDao: ConversationDao,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) :
    BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ConversationListener {

    /**
     * The pending debounced search is kept so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null
    val query = MutableLiveData("")
    val openConversationEvent = MutableLiveData<Event<Conversation>>()
    /**
     * The title is chosen in order, and an active search wins: a query of "ab" gives the search
     * title even for a user with limited access.
     */
    val emptyViewTitle = CombinedLiveData(query, authDelegate.userInfoLiveData) { searchQuery, userInfo ->
        when {
            !searchQuery.isNullOrBlank() -> R.string.chat_unseen_no_search_title
            userInfo.hasLimitedAccess() -> R.string.chat_all_no_restricted_title
            else -> R.string.chat_all_no_title
        }
    }
    /**
     * The subtitle follows the same order as the title.
     */
    val emptyViewSubtitle = CombinedLiveData(query, authDelegate.userInfoLiveData) { searchQuery, userInfo ->
        when {
            !searchQuery.isNullOrBlank() -> R.string.chat_unseen_no_search_description
            userInfo.hasLimitedAccess() -> R.string.chat_all_no_restricted_description
            else -> R.string.chat_all_no_description
        }
    }

    // A user without any unit access counts as limited, as does one with limited access to a filtered unit.
    private fun UserFullInfo?.hasLimitedAccess(): Boolean {
        if (this == null || unitAccesses.isNullOrEmpty()) {
            return true
        }

        unitAccesses.forEach {
            // If filterUnits is null the check is false. Only a LIMITED access on a unit inside
            // the filter counts, so a LIMITED access on an unfiltered unit returns false.
            if (filterUnits?.map { unit -> unit.id }?.contains(it.unitId) == true &&
                it.accessType == AccessType.LIMITED
            ) {
                return true
            }
        }
        return false
    }

    val adapter = BindingRecyclerViewAdapter<Conversation>()

    val isLoading = MutableLiveData<Boolean>(false)
    val showEmptyView = MutableLiveData(false)
    /**
     * The callback gets the same isLoading and showEmptyView instances, so its updates reach the
     * bound UI directly.
     */
    private val boundaryCallback = ConversationBoundaryCallback(
        getConversationsUseCase, conversationDao,
        isLoading, showEmptyView, this, this
    )

    /**
     * Rows come from the DAO. The paged list loads 25 items at a time and asks for more when
     * within 12 items of the end. Without placeholders, the list size equals the number of loaded
     * items.
     */
    val pagedList: LiveData<PagedList<Conversation>> =
        LivePagedListBuilder(
            conversationDao.getAllPaged(),
            PagedList.Config.Builder().apply {
                setPageSize(25)
                setPrefetchDistance(12)
                setEnablePlaceholders(false)
            }.build()
        ).setBoundaryCallback(boundaryCallback).build()

    val diff: DiffUtil.ItemCallback<Conversation> = object : DiffUtil.ItemCallback<Conversation>() {
        // Rows are identified by childId alone.
        override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation) =
            oldItem.childId == newItem.childId

        // Only the latest message id, the text and the seen flag are compared, so changes to other
        // fields do not rebind a row.
        override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation) =
            oldItem.latestMessageId == newItem.latestMessageId
                    && oldItem.message == newItem.message &&
                    oldItem.isSeen == newItem.isSeen
    }

    /**
     * Each row also receives this view model as its listener, so taps reach
     * onConversationSelected.
     */
    val itemBinding =
        ItemBinding.of<Conversation>(BR.item, R.layout.item_conversation).bindExtra(
            BR.listener,
            this
        )

    fun onQueryTextChange(searchQuery: String?) {
        // Each new text cancels the waiting job, so typing "a" then "ab" within 300 ms searches
        // only "ab".
        searchJob?.cancel()
        searchJob = launch(Dispatchers.Main) {
            // Debounce typing before searching
            delay(300)
            Timber.e("Conversations: Search")

            // A null query is stored as an empty string.
            query.value = searchQuery.orEmpty()
            boundaryCallback.run {
                pageKey = searchQuery.orEmpty()
                // Resetting the counter to 0 makes the next request use skip 0, so results start
                // from the first page.
                pendingRequests = 0
                // The empty view stays hidden until the new load reports its outcome.
                showEmptyView.postValue(false)
                requestHelper.runIfNotRunning(
                    PagingRequestHelper.RequestType.INITIAL,
                    ConversationPageRequest(this, PagingRequestHelper.RequestType.INITIAL)
                )
            }
        }
    }

    /**
     * Restarts paging from the first page and fetches the unseen-message count again.
     */
    fun refresh() {
        boundaryCallback.run {
            pendingRequests = 0
            showEmptyView.postValue(false)

            requestHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.INITIAL,
                ConversationPageRequest(this, PagingRequestHelper.RequestType.INITIAL)
            )
        }

        // A failure goes to handleFailure, and a count is posted to the shared unseen-count event.
        unseenCountUseCase.execute(UseCase.None()) { result ->
            result.fold(::handleFailure) {
                dataNavigationDelegate.unseenMessagesCountEvent().postValue(Event(it))
            }
        }
    }

    override fun onConversationSelected(conversation: Conversation) {
        Timber.e("Conversations: Chat")
        // setValue is used here, so this must run on the main thread.
        openConversationEvent.value = Event(conversation)
    }

    companion object
}
