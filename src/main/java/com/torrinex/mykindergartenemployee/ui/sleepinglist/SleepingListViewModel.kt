/*
 * Backs a sleeping-list grid: it loads a sleep log for the user's filter units, flattens it into a
 * mixed list of headers, card tops, child cells and side items, and turns taps into sleep-entry
 * changes. Loading starts in init; a successful load posts to sleepLog, which the items mapping
 * rebuilds into grid rows using spanCount. Each successful start or end of a sleep entry triggers
 * a full reload, so the grid is always rebuilt from fresh data. spanCount must be positive before
 * sleepLog emits, because row building divides by it.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.model.domain.SleepLog
import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardHeader
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardTop
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListChildSide
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.EndChildLastSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetSleepLogUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.StartChildNewSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class SleepingListViewModel(
    private val resourceProvider: ResourceProvider,
    private val startSleepLogUseCase: StartChildNewSleepLogEntryUseCase,
    private val endSleepLogUseCase: EndChildLastSleepLogEntryUseCase,
    private val getSleepLogUseCase: GetSleepLogUseCase,
    val internetConnectionManager: InternetConnectionManager,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    authDelegate: AuthDelegate) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), SleepingListChildClickListener {

    val childSelectedEvent = MutableLiveData<Event<SleepLogChild>>()
    val noticeEvent = MutableLiveData<Event<Unit>>()
    val isEmpty = MutableLiveData(false)
    /**
     * Picks the filter-specific text when the user has any filter units; null user info or an
     * empty filter list falls back to the default text.
     */
    val emptyViewTitle = authDelegate.userInfoLiveData.map {
        if (!it?.filterUnits.isNullOrEmpty()) {
            R.string.sleeping_list_empty_view_title_filters
        } else {
            R.string.sleeping_list_empty_view_title
        }
    }
    val emptyViewSubtitle = authDelegate.userInfoLiveData.map {
        if (!it?.filterUnits.isNullOrEmpty()) {
            R.string.sleeping_list_empty_view_subtitle_filters
        } else {
            R.string.sleeping_list_empty_view_subtitle
        }
    }
    /**
     * Number of child cells per grid row; createChildrenRows uses it for both padding (modulo) and
     * row count (division).
     */
    var spanCount = 0
    var rowSize = 0
    var itemCount = 0

    val sleepLog = MutableLiveData<SleepLog>()
    /**
     * Each group in sleep-log order gets a header, a card top and its rows, built only from that
     * group's attended children sorted by first then last name; groups without such children are
     * skipped. Not-attended children from all groups form one trailing section flagged true.
     * Attended children whose groupId matches no group are not shown.
     */
    val items = sleepLog.map {
        val result = ArrayList<Any>()

        it.groups.forEach { group ->
            val childrenInGroup = it.children
                .filter { it.groupId == group.id && !it.notAttended }
                .sortedWith(compareBy({it.firstName},{it.lastName} ))
            if (childrenInGroup.isNotEmpty()) {
                result.add(SleepingListCardHeader(group.name, false))
                result.add(SleepingListCardTop(false))
                result.addAll(createChildrenRows(childrenInGroup, false))
            }
        }

        val notAttendedChildren = it.children.filter { it.notAttended }.sortedWith(compareBy({it.firstName},{it.lastName} ))
        if (notAttendedChildren.isNotEmpty()) {
            result.add(SleepingListCardHeader(resourceProvider.getString(R.string.not_attend), true))
            result.add(SleepingListCardTop(true))
            result.addAll(createChildrenRows(notAttendedChildren, true))
        }

        result
    }

    val childListAdapter = ScreenBindingHandler(19, this)

    init {
        loadSleepingList()
    }

    private fun createChildrenRows(children: List<SleepLogChild>, notAttended: Boolean) : ArrayList<Any> {
        val result = ArrayList<Any>()
        //Add all children
        result.addAll(children)
        // Change "list" to have empty space to fill the grid row
        if (result.isNotEmpty()) {
            // Pads with placeholder children until the list fills whole rows; for example, 5
            // children with spanCount 3 get one placeholder. Starting ids at the current size
            // keeps them distinct, e.g. "dummy<groupId>_5".
            var position = result.size
            while (result.size % spanCount != 0) {
                result.add(SleepLogChild(
                    "dummy${children.firstOrNull()?.groupId}_$position",
                    "",
                    "",
                    "",
                    "",
                    0,
                    false,
                    false,
                    false
                ))
                position++
            }
            val size = result.size / spanCount
            // Each row gets a side item before and after its children
            for (i in 0 until size) {
                val imageType: ItemBackgroundType
                // TOP is checked first, so a section with only one row gets TOP and never BOTTOM.
                if (i == 0) {
                    imageType = ItemBackgroundType.TOP
                } else if (i == size -1) {
                    imageType = ItemBackgroundType.BOTTOM
                } else {
                    imageType = ItemBackgroundType.MIDDLE
                }
                // Each earlier row has already gained two side items, so row i starts at i *
                // (spanCount + 2). With spanCount 3, row 0 gets sides at 0 and 4, and row 1 at 5
                // and 9, around its cells at 6 to 8.
                val positionLeft = i * 2 + spanCount * i
                result.add(positionLeft, SleepingListChildSide(notAttended, positionLeft, imageType, children.size))
                val positionRight = positionLeft + spanCount + 1
                result.add(positionRight, SleepingListChildSide(notAttended, positionRight, imageType, children.size))
            }
        }
        return result
    }

    /**
     * Clears the empty flag and shows loading before the request; the user's filter units are
     * passed through nullIfEmpty. On success loading is hidden, isEmpty becomes true when the log
     * has no children, and the log is posted for items to rebuild. Failures go to handleFailure.
     */
    fun loadSleepingList() {
        isEmpty.value = false
        loadingState.postValue(true)

        getSleepLogUseCase.execute(GetSleepLogUseCase.Params(userInfo?.filterUnits.nullIfEmpty())) {
            it.either(::handleFailure) {
                loadingState.postValue(false)
                isEmpty.value = it.children.isEmpty()
                sleepLog.postValue(it)
            }
        }
    }

    /**
     * Taps on not-attended children do nothing. A sleeping child's last entry is ended, a
     * checked-out child only raises a notice, and any other child starts a new entry. The end
     * check comes first, so a child who is both sleeping and checked out is woken rather than
     * noticed.
     */
    override fun onChildClick(child: SleepLogChild) {
        if (child.notAttended) {
            return
        }

        Timber.e("Sleeping List: Change state")
        when  {
            child.isSleeping -> {
                endSleepLogUseCase.execute(EndChildLastSleepLogEntryUseCase.Params(child.id)) {
                    it.either(::handleFailure) {
                        loadSleepingList()
                    }
                }
            }
            child.isCheckedOut -> noticeEvent.postValue(Event(Unit))
            else -> startSleepLogUseCase.execute(StartChildNewSleepLogEntryUseCase.Params(child.id)) {
                it.either(::handleFailure) {
                    loadSleepingList()
                }
            }
        }
    }

    /**
     * Posts every long-pressed child as an event, with no attendance or state check.
     */
    override fun onChildLongClick(child: SleepLogChild) {
        Timber.e("Sleeping List: Child")
        childSelectedEvent.postValue(Event(child))
    }
}
