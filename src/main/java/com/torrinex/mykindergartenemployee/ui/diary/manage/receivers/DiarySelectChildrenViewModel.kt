/*
 * Lets the user pick children from one unit or activity group as diary receivers, reading and
 * writing selection state held by the shared DiaryReceiversManager. The group's name and children
 * are derived from the manager's LiveData by filtering on groupId, and the selected subset feeds
 * the all-selected and any-selected flags. A tap on a row reaches onChildSelected, which toggles
 * the child inside the manager's list and re-emits it, so every derived value recomputes.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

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
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class DiarySelectChildrenViewModel(
    val groupId: String,
    val groupType: GroupType,
    val receiversManager: DiaryReceiversManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    DiaryReceiversManager by receiversManager,
    DiarySelectReceiverChildListener {

    val childrenData = MutableLiveData<Event<Unit>>()

    /**
     * Empty string when no group carries groupId, for example before the manager's group list has
     * been filled.
     */
    val groupName: LiveData<String> = when (groupType) {
        GroupType.UNIT -> receiversManager.unitGroups.map { units ->
            units.find { it.id == groupId }?.name.orEmpty()
        }
        GroupType.ACTIVITY_GROUP -> receiversManager.activityGroups.map { activityGroups ->
            activityGroups.find { it.id == groupId }?.name.orEmpty()
        }
    }
    /**
     * Unit membership is one unitId; activity group membership is any entry in activityGroupIds.
     * onEach writes groupType and groupId onto the manager's own child objects, not onto copies.
     */
    val groupChildren: LiveData<List<DiarySelectChild>> = when (groupType) {
        GroupType.UNIT -> 
            receiversManager.childrenGroups.map { children ->
                children.filter { it.unitId == groupId }
                    .onEach { child ->
                        child.groupType = groupType
                        child.groupId = groupId
                    }
            }
        GroupType.ACTIVITY_GROUP -> receiversManager.childrenGroups.map { children ->
            children.filter { it.activityGroupIds.contains(groupId) }
                .onEach { child ->
                    child.groupType = groupType
                    child.groupId = groupId
                }
        }
    }
    val allChildrenSelected: CombinedLiveData<List<DiarySelectChild>, List<DiarySelectChild>, Boolean>
    val atLeastOneSelected: LiveData<Boolean>

    init {
        // A unit selection is a single flag, while an activity group selection is a list of group
        // ids, so one child can be selected in some activity groups but not in others.
        val selectedGroupChildren = when (groupType) {
            GroupType.UNIT -> groupChildren.map { children -> children.filter { child -> child.isSelectedInUnit } }
            GroupType.ACTIVITY_GROUP -> groupChildren.map { children ->
                children.filter { child -> child.selectedInActivityGroups.contains(groupId) }
            }
        }
        // Counts are compared rather than contents, and a null on either side gives false. For a
        // group with no children, 0 == 0 yields true.
        allChildrenSelected = CombinedLiveData(groupChildren, selectedGroupChildren) { all, selected ->
            all != null && selected != null && all.size == selected.size
        }
        atLeastOneSelected = selectedGroupChildren.map { it.isNotEmpty() }
    }

    /**
     * Passing this view model as the listener routes each row tap back to onChildSelected.
     */
    val itemBinding = ItemBinding.of<SelectItem>(BR.item, R.layout.item_diary_select_receiver_child).bindExtra(BR.listener, this)

    /**
     * Keeps copies of the manager's children as they were before the first toggle. Later calls
     * keep that first snapshot because of the null check.
     */
    fun loadChildNames() {
        if (childNames == null) {
            childNames = receiversManager.childrenGroups.value.orEmpty().map { it.copy() }
        }
    }
    var childNames: List<DiarySelectChild>? = null

    override fun onChildSelected(child: DiarySelectChild) {
        Timber.e("Receivers: Child")

        loadChildNames()

        // Assigning the same list back makes the LiveData emit again; without it the derived
        // selection values would not refresh. Children outside this group are left unchanged.
        receiversManager.childrenGroups.value = receiversManager.childrenGroups.value?.onEach { existing ->
            if (existing.id == child.id) {
                when (groupType) {
                    GroupType.UNIT -> {
                        if (existing.unitId == groupId) {
                            existing.isSelectedInUnit = !existing.isSelectedInUnit
                        }
                    }
                    GroupType.ACTIVITY_GROUP -> {
                        if (existing.activityGroupIds.contains(groupId)) {
                            // Builds a new list instead of editing the old one, e.g. [a, b] with
                            // groupId b becomes [a], and [a] with b becomes [a, b].
                            val updatedGroupIds = existing.selectedInActivityGroups.toMutableSet()
                            if (updatedGroupIds.contains(groupId)) {
                                updatedGroupIds.remove(groupId)
                            } else {
                                updatedGroupIds.add(groupId)
                            }
                            existing.selectedInActivityGroups = updatedGroupIds.toList()
                        }
                    }
                }
            }
        }
    }
}
