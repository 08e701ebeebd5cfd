package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding

import timber.log.Timber

class CalendarEventSelectChildrenViewModel(
    val groupId: String,
    val groupType: GroupType,
    private val participantsManager: CalendarEventParticipantsManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    CalendarEventParticipantsManager by participantsManager, CalendarSelectReceiverChildListener {
    private var childNames: List<SelectChild>? = null
    val childSelection = MutableLiveData<List<SelectChild>>()
    val groupName: MediatorLiveData<String>
    val groupChildren: MediatorLiveData<List<SelectChild>>
    val allChildrenSelected: CombinedLiveData<List<SelectChild>, List<SelectChild>, Boolean>
    val atLeastOneSelected: MediatorLiveData<Boolean>

    override fun onChildSelected(child: SelectChild) {
        Timber.a.e("Participants: Child")
        loadChildNames()
        val children = participantsManager.children
        val value = children.d()
        if (value != null) {
            for (selectChild in value) {
                if (selectChild.id == child.id) {
                    when (groupType) {
                        GroupType.UNIT -> {
                            if (selectChild.unitId == this.groupId) {
                                // Toggles only when the matching child belongs to this unit. A
                                // child with the same id but another unitId is left unchanged.
                                selectChild.isSelectedInUnit = !selectChild.isSelectedInUnit
                            }
                        }
                        GroupType.ACTIVITY_GROUP -> {
                            if (selectChild.activityGroupIds.contains(groupId)) {
                                // Membership of groupId is flipped on a fresh list instead of
                                // mutating the existing one.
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
        // The same list, with its elements changed in place, is handed back even when nothing
        // matched or value is null.
        children.l(value)
    }

    private fun loadChildNames() {
        if (childNames == null) {
            // Snapshot copies are taken only on the first toggle. An empty children value stores
            // an empty list, so the snapshot is never retaken.
            childNames = participantsManager.children.d()?.map { it.copy() } ?: emptyList()
        }
    }

    init {
        groupName =
            when (groupType) {
                GroupType.UNIT -> {
                    Transformations.b(participantsManager.units) { list ->
                        list.firstOrNull { it.id == groupId }?.name ?: ""
                    }
                }
                GroupType.ACTIVITY_GROUP -> {
                    Transformations.b(participantsManager.activityGroups) { list ->
                        list.firstOrNull { it.id == groupId }?.name ?: ""
                    }
                }
            }

        groupChildren =
            when (groupType) {
                GroupType.UNIT -> {
                    Transformations.b(participantsManager.children) { list ->
                        list!!
                            .filter { it.unitId == groupId }
                            .onEach {
                                // The filtered list holds the same SelectChild objects as
                                // children, so this stamps the current group onto the shared
                                // instances.
                                it.groupType = groupType
                                it.groupId = groupId
                            }
                    }
                }
                GroupType.ACTIVITY_GROUP -> {
                    Transformations.b(participantsManager.children) { list ->
                        list!!
                            .filter { it.activityGroupIds.contains(groupId) }
                            .onEach {
                                it.groupType = groupType
                                it.groupId = groupId
                            }
                    }
                }
            }

        val selectedGroupChildren =
            when (groupType) {
                GroupType.UNIT -> {
                    Transformations.b(groupChildren) { list ->
                        list.filterTo(ArrayList()) { it.isSelectedInUnit }
                    }
                }
                GroupType.ACTIVITY_GROUP -> {
                    Transformations.b(groupChildren) { list ->
                        list.filterTo(ArrayList()) { it.selectedInActivityGroups.contains(groupId) }
                    }
                }
            }

        // Compares sizes only. A group with no children counts as all selected (0 == 0), and a
        // missing side counts as false.
        allChildrenSelected = CombinedLiveData(groupChildren, selectedGroupChildren, { all, selected ->
            all != null && selected != null && all.size == selected.size
        })
        // Follows the selected subset of this group only, not all children.
        atLeastOneSelected = Transformations.b(selectedGroupChildren) {
            it.isNotEmpty()
        }
    }

    val itemBinding: ItemBinding<Any> =
        ItemBinding.c<Any>(
            R.layout.include_calendar_select_receiver_child
        ).also { it.b(5, this) }
}
