/*
 * Lets the user pick which children of one unit or activity group are counting list receivers,
 * working on the children list shared through the receivers manager. The group's name, its
 * children, the selected subset and the all/any-selected flags are all derived from that manager's
 * LiveData, so they recompute whenever its children value is reassigned. onChildSelected flips one
 * child's selection inside that shared list and reassigns it, which drives every derived value.
 * Before the first flip, loadChildNames keeps copies of the children as they were.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

/**
 * Delegating CountingListReceiversManager to receiversManager means `children` here is the
 * manager's own LiveData, so toggles are seen by anything else sharing that manager.
 */
class CountingListSelectChildrenViewModel(
    val groupId: String,
    val groupType: GroupType,
    val receiversManager: CountingListReceiversManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    CountingListReceiversManager by receiversManager, CountingListSelectChildListener {

    /**
     * Yields an empty string until the matching unit or activity group is present.
     */
    val groupName = when (groupType) {
        GroupType.UNIT -> receiversManager.units.map { units ->
            units.firstOrNull { it.id == groupId }?.name ?: ""
        }
        GroupType.ACTIVITY_GROUP -> receiversManager.activityGroups.map { activityGroups ->
            activityGroups.firstOrNull { it.id == groupId }?.name ?: ""
        }
    }

    /**
     * Stays null until loadChildNames runs; after that it is never rebuilt.
     */
    var childNames: List<CountingListSelectChild>? = null
    val selectionSource = MutableLiveData<Event<Unit>>()

    /**
     * The `!!` throws if the manager's children value is ever set to null. Each matching child
     * also has groupType and groupId written onto the shared object itself.
     */
    val groupChildren = when (groupType) {
        GroupType.UNIT -> receiversManager.children.map { children ->
            children!!.filter { child ->
                child.unitId == groupId
            }.map {
                it.groupType = groupType
                it.groupId = groupId
                it
            }
        }
        GroupType.ACTIVITY_GROUP -> receiversManager.children.map { children ->
            children!!.filter { child ->
                child.activityGroupIds.contains(groupId)
            }.map {
                it.groupType = groupType
                it.groupId = groupId
                it
            }
        }
    }

    /**
     * Units use the single selectedInUnit flag, while activity groups keep a list of selected
     * group ids per child.
     */
    val selectedGroupChildren = when (groupType) {
        GroupType.UNIT -> groupChildren.map { children ->
            children.filter { child ->
                child.selectedInUnit
            }
        }
        GroupType.ACTIVITY_GROUP -> groupChildren.map { children ->
            children.filter { child ->
                child.selectedInActivityGroups.contains(groupId)
            }
        }
    }


    /**
     * The selected list is a filter of the group's children, so equal sizes means every one is
     * selected, e.g. 5 of 5 gives true. An empty group gives 0 == 0, so true.
     */
    val allChildrenSelected =
        CombinedLiveData(groupChildren, selectedGroupChildren) { allChildren, selectedChildren ->
            if (allChildren == null || selectedChildren == null) {
                false
            } else {
                allChildren.size == selectedChildren.size
            }
        }

    val atLeastOneSelected = selectedGroupChildren.map { children -> !children.isEmpty() }

    /**
     * Passes this view model as each row's listener, so row clicks come back to onChildSelected.
     */
    val itemBinding =
        ItemBinding.of<CountingListSelectChild>(
            BR.item, R.layout.item_counting_list_select_child
        ).bindExtra(BR.listener, this)

    fun loadChildNames() {
        // Only the first call fills the snapshot, storing copies instead of the live objects; with
        // no children loaded it becomes an empty list.
        if (childNames == null) {

            this.childNames = this.children.value?.map {
                it.copy()
            } ?: emptyList()
        }
    }

    override fun onChildSelected(child: CountingListSelectChild) {
        Timber.e("Members: Child")
        // Called before toggling so the snapshot holds the state from before the first change.
        loadChildNames()

        // Toggles the child's selection in place and republishes the same list
        this.children.value = this.children.value?.onEach { receiverChild ->
            if (receiverChild.id == child.id) {
                when (groupType) {
                    GroupType.UNIT -> {
                        // A child outside this unit is left unchanged.
                        if (receiverChild.unitId == groupId) {
                            receiverChild.selectedInUnit = !receiverChild.selectedInUnit
                        }
                    }
                    GroupType.ACTIVITY_GROUP -> {
                        if (receiverChild.activityGroupIds.contains(groupId)) {
                            // Works on a set copy and writes back a new list, e.g. ["a", "b"] with
                            // groupId "b" becomes ["a"].
                            val activityGroups = receiverChild.selectedInActivityGroups.toMutableSet()

                            if (activityGroups.contains(groupId)) {
                                activityGroups.remove(groupId)
                            } else {
                                activityGroups.add(groupId)
                            }
                            receiverChild.selectedInActivityGroups = activityGroups.toList()

                        }
                    }
                }
            }
        }
    }
}
