/*
 * Builds the screen state for creating a counting list from the children, units and activity
 * groups held by the delegated receivers manager. Children are first narrowed to those selected
 * for the current group type. They are then split into counted and not-counted lists, where each
 * selected group header is followed by its children, with three running totals alongside. Tapping
 * a child toggles its counted flag in the manager's list. Saving sends the narrowed children to
 * the use case, and SaveCountingListResultHandler passes the result back.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.CountingListGroupHeader
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.usecase.countinglist.CreateCountingListUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class CreateCountingListViewModel(
    private val groupType: GroupType,
    val receiversManager: CountingListReceiversManager,
    private val useCase: CreateCountingListUseCase,
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    CountingListReceiversManager by receiversManager,
    CountingListChildListener {

    val savedEvent = MutableLiveData<Event<Unit>>()

    /**
     * In unit mode a child is kept only when it is selected in its unit. In activity group mode it
     * is kept when it is selected in at least one activity group.
     */
    private val filteredChildren = children.map { children ->
        children.filter { child ->
            when (groupType) {
                GroupType.UNIT -> child.selectedInUnit
                GroupType.ACTIVITY_GROUP -> child.selectedInActivityGroups.isNotEmpty()
            }
        }
    }

    /**
     * Only selected groups become headers, ordered by name. Their childrenIds stay empty because
     * group membership is worked out in groupChildren.
     */
    private val groups = when (groupType) {
        GroupType.UNIT -> units
        GroupType.ACTIVITY_GROUP -> activityGroups
    }.map { groups ->
        groups.filter { it.selected }
            .map {
                CountingListGroupHeader(
                    id = it.id,
                    name = it.name,
                    childrenIds = listOf()
                )
            }
            .sortedBy { it.name }
    }

    val countedChildren = CombinedLiveData(groups, filteredChildren) { groups, children ->
        groupChildren(groups, children, true)
    }

    val notCountedChildren = CombinedLiveData(groups, filteredChildren) { groups, children ->
        groupChildren(groups, children, false)
    }

    val childAbsencesHelper = ScreenBindingHandler(5, this)

    /**
     * Produces a flat list of headers and children. For groups A and B it yields A, A's children,
     * B, B's children, with each block sorted by first name and then last name. A header is added
     * even when no children match it. Matching children are changed in place to carry this group
     * type and group id. A child selected in several activity groups appears under each of them.
     */
    private fun groupChildren(
        groups: List<CountingListGroupHeader>?,
        children: List<CountingListSelectChild>?,
        isCounted: Boolean
    ): List<Any> {
        val accumulator = mutableListOf<Any>()
        groups?.forEach { group ->
            val groupedChildren = children?.filter {
                when (groupType) {
                    GroupType.UNIT -> it.unitId == group.id && it.counted == isCounted
                    GroupType.ACTIVITY_GROUP -> it.selectedInActivityGroups.contains(group.id) && it.counted == isCounted
                }
            }?.onEach {
                it.groupType = groupType
                it.groupId = group.id
            } ?: listOf()

            accumulator.add(group)
            accumulator.addAll(groupedChildren.sortedWith(
                compareBy(CountingListSelectChild::firstName, CountingListSelectChild::lastName)
            ))
        }
        return accumulator
    }

    val totalChildrenCount = filteredChildren.map { list -> list.size }

    val countedChildrenCount = filteredChildren.map { list -> list.filter { it.counted }.size }

    val notCountedChildrenCount = filteredChildren.map { list -> list.filter { !it.counted }.size }

    /**
     * Children, negative positions and positions past the end all map to view type 1. Only header
     * entries map to headerViewType.
     */
    fun getItemViewType(position: Int, headerViewType: Int, isCounted: Boolean): Int {
        val list = if (isCounted) countedChildren else notCountedChildren
        val item = if (position >= 0) list.value?.getOrNull(position) else null

        return if (item is CountingListGroupHeader) headerViewType else 1
    }

    override fun onChildSelected(child: CountingListSelectChild) {
        Timber.e("Counting List: Child count: ${!child.counted}")
        val childrenMutable = receiversManager.children
        val childrenList = childrenMutable.value
        childrenList?.forEach { listItem ->
            if (listItem.id == child.id) listItem.counted = !listItem.counted
        }
        // Re-assigning the same list notifies observers, so filteredChildren, the counts and both
        // grouped lists recompute and the child moves to the other list.
        childrenMutable.value = childrenList
    }

    fun saveCountingList() {
        loadingState.value = true
        // Only the filtered children are sent. On success, handleCountingListSuccess clears the
        // loading flag.
        useCase(CreateCountingListUseCase.Params(filteredChildren.value.orEmpty()), SaveCountingListResultHandler(this))
    }

    fun handleCountingListSuccess(id: String) {
        dataNavigationDelegate.postAllScreens()
        savedEvent.postValue(Event(Unit))
        loadingState.value = false
    }
}
