/*
 * Backs a screen where children of one unit or activity group are picked as announcement
 * receivers, with the chosen group type fixing how membership and selection are read throughout.
 * The group name, its children and the selection flags are all derived from the receivers
 * manager's shared LiveData. A tap on a child flips its selection inside that shared list and then
 * re-posts the list, so every derived value recomputes. Before the first change, `loadChildren`
 * stores copies of all children in `initialChildren`.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding

import timber.log.Timber

class SelectAnnouncementChildrenViewModel(
    val groupId: String,
    val groupType: GroupType,
    val receiversManager: AnnouncementReceiversManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), AnnouncementReceiversManager by receiversManager,
    AnnouncementSelectReceiverChildListener {

    /**
     * Looks the group up by id in the matching manager list, and yields an empty string when no
     * entry matches.
     */
    val groupName: LiveData<String> = when (groupType) {
        GroupType.UNIT -> {
            receiversManager.units.map { units -> units.find { it.id == groupId }?.name ?: "" }
        }
        GroupType.ACTIVITY_GROUP -> {
            receiversManager.activityGroups.map { groups -> groups.find { it.id == groupId }?.name ?: "" }
        }
    }
    /**
     * `filter` keeps the manager's own child objects, so stamping `groupId` and `groupType` here
     * writes onto the shared list's items.
     */
    val groupChildren: LiveData<List<AnnouncementSelectChild>> = when (groupType) {
        GroupType.UNIT -> {
            receiversManager.children.map { children ->
                children!!.filter { it.unitId == groupId }.apply {
                    forEach {
                        it.groupId = groupId
                        it.groupType = groupType
                    }
                }
            }
        }
        GroupType.ACTIVITY_GROUP -> {
            receiversManager.children.map { children ->
                children!!.filter { it.activityGroupIds.contains(groupId) }.apply {
                    forEach {
                        it.groupId = groupId
                        it.groupType = groupType
                    }
                }
            }
        }
    }
    /**
     * A unit uses one boolean flag per child, while an activity group counts as selected when its
     * id is in the child's `selectedInActivityGroups`.
     */
    private val selectedGroupChildren: LiveData<List<AnnouncementSelectChild>> = when (groupType) {
        GroupType.UNIT -> {
            groupChildren.map { children ->
                children.filter { it.isSelectedInUnit }
            }
        }
        GroupType.ACTIVITY_GROUP -> {
            groupChildren.map { children ->
                children.filter { it.selectedInActivityGroups.contains(groupId) }
            }
        }
    }

    /**
     * Compares only sizes, so 3 group children with 3 selected gives true. It stays false while
     * either source has no value.
     */
    val allChildrenSelected = CombinedLiveData(
            groupChildren, selectedGroupChildren
    ) { children, selectedChildIds ->
        children != null && selectedChildIds != null && children.size == selectedChildIds.size
    }

    /**
     * Recomputed from the selected list each time the shared children are re-posted.
     */
    val atLeastOneSelected: LiveData<Boolean> = selectedGroupChildren.map { children -> children.isNotEmpty() }
    /**
     * Passing this view model as the `listener` extra lets each row's binding call
     * `onChildSelected`.
     */
    val itemBinding: ItemBinding<AnnouncementSelectChild> =
        ItemBinding.of<AnnouncementSelectChild>(BR.item, R.layout.item_announcement_select_receiver_child)
            .bindExtra(BR.listener, this)

    val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    var initialChildren: List<AnnouncementSelectChild>? = null

    // Keeps a copy of the children as they were before the first selection change.
    fun loadChildren() {
        // Only the first call stores a snapshot, so later calls keep the state from before any
        // toggle. With no loaded children, an empty list is stored.
        if (initialChildren == null)
            initialChildren = receiversManager.children.value?.map { it.copy() } ?: emptyList()
    }

    /**
     * Snapshots first, then toggles only the matching child that belongs to this group. Children
     * outside the group are left unchanged.
     */
    override fun onChildSelected(child: AnnouncementSelectChild) {
        Timber.e("Receivers: Child")
        loadChildren()

        receiversManager.children.value?.forEach {
            if (it.id == child.id) {
                when (groupType) {
                    GroupType.UNIT -> {
                        if (it.unitId == groupId) {
                            it.isSelectedInUnit = !it.isSelectedInUnit
                        }
                    }
                    GroupType.ACTIVITY_GROUP -> {
                        if (it.activityGroupIds.contains(groupId)) {
                            // Builds a new list instead of editing the old one. For example, ["a"]
                            // toggled for "b" becomes ["a","b"], and toggled again returns to
                            // ["a"].
                            it.selectedInActivityGroups =
                                it.selectedInActivityGroups.toMutableSet().apply {
                                    if (contains(groupId)) {
                                        remove(groupId)
                                    } else {
                                        add(groupId)
                                    }
                                }.toList()
                        }
                    }
                }
            }
        }

        // The toggles mutate items in place, which does not notify observers. Reassigning the same
        // list forces an emission, so `groupChildren`, the selection flags and bound rows refresh.
        receiversManager.children.value = receiversManager.children.value
    }
}
