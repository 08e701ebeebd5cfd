/*
 * Backs a screen that lists the children of one unit or activity group and lets the user toggle
 * each child's participation in a calendar event. The group name, the group's children and the
 * selection flags are all derived from the participants manager's LiveData. A toggle changes the
 * shared SelectChild objects in place, then re-sets the children list so that every derived
 * LiveData recomputes. Before the first toggle, loadChildNames keeps copies of the children in
 * savedChildren.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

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
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding

import timber.log.Timber

/**
 * The CalendarEventParticipantsManager members are delegated to participantsManager, which holds
 * the children, units and activity groups this class reads.
 */
class CalendarEventSelectChildrenViewModel(
    val groupId: String,
    val groupType: GroupType,
    val participantsManager: CalendarEventParticipantsManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    CalendarEventParticipantsManager by participantsManager, CalendarSelectReceiverChildListener {
    /**
     * Stays null until the first toggle, then holds copies of the children as they were before any
     * toggle on this screen.
     */
    var savedChildren: List<SelectChild>? = null
    val childSelection = MutableLiveData<Event<Unit>>()
    val groupName: LiveData<String>
    val groupChildren: LiveData<List<SelectChild>>
    val allChildrenSelected: LiveData<Boolean>
    val atLeastOneSelected: LiveData<Boolean>

    /**
     * Finds the child by id and flips its selection only if it belongs to this view model's group.
     * It flips selectedInUnit for a unit, or the presence of groupId in selectedInActivityGroups
     * for an activity group.
     */
    override fun onChildSelected(child: SelectChild) {
        Timber.e("Participants: Child")
        loadChildNames()
        val children = participantsManager.children
        val value = children.value
        if (value != null) {
            for (selectChild in value) {
                if (selectChild.id == child.id) {
                    when (groupType) {
                        GroupType.UNIT -> {
                            if (selectChild.unitId == this.groupId) {
                                selectChild.selectedInUnit = !selectChild.selectedInUnit
                            }
                        }
                        GroupType.ACTIVITY_GROUP -> {
                            if (selectChild.activityGroupIds.contains(groupId)) {
                                // The list goes through a set and back to a list, so duplicate ids
                                // collapse. For example, [g1, g2] toggled on g2 becomes [g1].
                                selectChild.selectedInActivityGroups = selectChild.selectedInActivityGroups
                                    .toMutableSet()
                                    .apply {
                                        if (contains(groupId)) {
                                            remove(groupId)
                                        } else {
                                            add(groupId)
                                        }
                                    }
                                    .toList()
                            }
                        }
                    }
                }
            }
        }
        // The objects were changed in place, so the same list is set again. This notifies
        // observers, and the mapped LiveData values recompute.
        children.value = value
    }

    /**
     * Only the first call takes the copies. A null children value gives an empty list. Toggles
     * replace selectedInActivityGroups rather than mutating it, so the copies keep their earlier
     * selection.
     */
    fun loadChildNames() {
        if (savedChildren == null) {
            savedChildren = participantsManager.children.value?.map { it.copy() } ?: emptyList()
        }
    }

    init {
        // Falls back to an empty string when no unit or activity group has this id.
        groupName =
            when (groupType) {
                GroupType.UNIT -> {
                    participantsManager.units.map { list ->
                        list.firstOrNull { it.id == groupId }?.name ?: ""
                    }
                }
                GroupType.ACTIVITY_GROUP -> {
                    participantsManager.activityGroups.map { list ->
                        list.firstOrNull { it.id == groupId }?.name ?: ""
                    }
                }
            }

        // Marks each matching shared child with this group's type and id. The `!!` throws if the
        // children value is null.
        groupChildren =
            when (groupType) {
                GroupType.UNIT -> {
                    participantsManager.children.map { list ->
                        list!!
                            .filter { it.unitId == groupId }
                            .onEach {
                                it.groupType = groupType
                                it.groupId = groupId
                            }
                    }
                }
                GroupType.ACTIVITY_GROUP -> {
                    participantsManager.children.map { list ->
                        list!!
                            .filter { it.activityGroupIds.contains(groupId) }
                            .onEach {
                                it.groupType = groupType
                                it.groupId = groupId
                            }
                    }
                }
            }

        // The subset of the group's children that are selected in this group.
        val selectedGroupChildren =
            when (groupType) {
                GroupType.UNIT -> {
                    groupChildren.map { list ->
                        list.filterTo(ArrayList()) { it.selectedInUnit }
                    }
                }
                GroupType.ACTIVITY_GROUP -> {
                    groupChildren.map { list ->
                        list.filterTo(ArrayList()) { it.selectedInActivityGroups.contains(groupId) }
                    }
                }
            }

        // True when every group child is selected, for example 3 of 3. An empty group also gives
        // true, because 0 equals 0.
        allChildrenSelected = CombinedLiveData(groupChildren, selectedGroupChildren, { all, selected ->
            all != null && selected != null && all.size == selected.size
        })
        // Drives whether any selection exists.
        atLeastOneSelected = selectedGroupChildren.map {
            it.isNotEmpty()
        }
    }

    /**
     * Each row gets this view model as its listener, so a row tap reaches onChildSelected.
     */
    val itemBinding: ItemBinding<Any> =
        ItemBinding.of<Any>(
            BR.item, R.layout.item_calendar_select_receiver_child
        ).bindExtra(BR.listener, this)
}
