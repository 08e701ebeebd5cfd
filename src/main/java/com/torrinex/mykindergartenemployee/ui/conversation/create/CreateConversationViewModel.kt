/*
 * Loads children for the picker, turns them into display rows, and handles search and selection.
 * loadChildren fetches through the use case with the current searchQuery and stores a sorted list
 * in children. items recombines children and selectedChild into rows whenever either changes,
 * keeping only children whose unit the user has full access to. Typing in search is debounced into
 * a new load, and tapping a row only updates selectedChild.
 */
package com.torrinex.mykindergartenemployee.ui.conversation.create

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.model.type.AccessType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.usecase.child.GetChildrenUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class CreateConversationViewModel(
        private val getChildrenUseCase: GetChildrenUseCase,
        authDelegate: AuthDelegate,
        errorDelegate: ErrorDelegate,
        dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), CreateConversationListener {

    val closeEvent = MutableLiveData<Event<Unit>>()
    val childSelectedEvent = MutableLiveData<Event<Child>>()
    val isEmpty = MutableLiveData(false)
    val children = MutableLiveData<List<Child>>()
    val selectedChild = MutableLiveData<Child>()

    /**
     * Each row gets its ChildItem as item and this view model as listener, so a tap calls
     * onChildSelected.
     */
    val itemBinding: ItemBinding<ChildItem> =
            ItemBinding
                    .of<ChildItem>(BR.item, R.layout.item_child_selection)
                    .bindExtra(BR.listener, this)

    private var searchJob: Job? = null
    /**
     * Null until the first search runs; after that, a null search text is stored as an empty
     * string.
     */
    private var searchQuery: String? = null

    /**
     * Example: with full access only to unit A, children in units A and B, and the second A child
     * selected, the result is the two A children, and only the second is marked selected. A null
     * list or missing user info gives no rows.
     */
    val items =
            CombinedLiveData(children, selectedChild) { list, selected ->
                val unitIds = authDelegate.userInfo?.unitAccesses?.filter { it.accessType == AccessType.FULL }?.map { it.unitId }
                        ?: emptyList()
                val childItems = mutableListOf<ChildItem>()
                childItems.addAll(list?.filter { unitIds.contains(it.unit.id) }?.map {
                    ChildItem(
                            child = it,
                            selected = it.id == selected?.id
                    )
                } ?: emptyList())
                childItems
            }

    init {
        loadChildren()
    }

    fun loadChildren() {
        // The callback clears loadingState on both success and failure.
        loadingState.value = true
        isEmpty.postValue(false)
        getChildrenUseCase.execute(GetChildrenUseCase.Params(searchPhrase = searchQuery)) {
            loadingState.value = false
            when (it) {
                is Either.Right -> {
                    isEmpty.postValue(it.b.isEmpty())
                    // Sorting by unit name, then last name, then first name keeps children grouped
                    // by unit.
                    children.value = it.b.sortedWith(compareBy({ it.unit.name }, { it.person.lastName }, { it.person.firstName }))
                }
                is Either.Left -> postFailure(it.a)
            }
        }
    }

    fun onQueryTextChange(newText: String?) {
        // Each keystroke cancels the pending job, so only text left unchanged for 300 ms triggers
        // a load. Typing "a", "an", "ann" quickly therefore loads once, with "ann".
        searchJob?.cancel()
        searchJob = launch(context = Dispatchers.Main) {
            delay(300)
            Timber.e("Conversation: Search")
            searchQuery = newText ?: ""
            loadChildren()
        }
    }

    override fun onChildSelected(child: Child) {
        Timber.e("Conversation: Child")
        // Setting selectedChild re-runs the items combination, which moves the selected flag to
        // this child's row.
        selectedChild.value = child
    }
}
