/*
 * Shows the receivers attached to one diary post, as unit and activity group rows. The post id and
 * shared manager go to the base class, whose inherited loadReceivers runs at construction.
 * receiversLiveData combines the manager's group lists for display. Expanding a group inserts its
 * children from the manager into a flat list.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail.receivers

import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.receivers.BaseDiaryReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase

/**
 * Subclass responsible for filtering units and activity groups
 * in which no children are assigned
 */
class DiaryAttachedReceiversViewModel(
    diaryId: String,
    manager: DiaryReceiversManager,
    getDiaryPostReceiversUseCase: GetDiaryPostReceiversUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseDiaryReceiversViewModel(
    diaryId,
    manager,
    getDiaryPostReceiversUseCase,
    authDelegate,
    errorDelegate,
    dataNavigationDelegate
) {

    /**
     * Units come first, then activity groups, and each keeps only entries with at least one child.
     * A null source adds nothing: units [A with 3 children, B with 0] and null activity groups
     * give [A].
     */
    override val receiversLiveData: CombinedLiveData<List<SelectGroup>, List<SelectGroup>, List<SelectItem>> =
        CombinedLiveData(
            manager.unitGroups,
            manager.activityGroups
        ) { units, activityGroups ->
            val groups = mutableListOf<SelectGroup>()
            units?.let {
                groups.addAll(it.filter { unit -> unit.childrenCount > 0 })
            }
            activityGroups?.let {
                groups.addAll(it.filter { activityGroup -> activityGroup.childrenCount > 0 })
            }
            groups.toList()
        }

    /**
     * Property initializers above run first, so receiversLiveData already exists when loading
     * starts.
     */
    init {
        loadReceivers()
    }

    /**
     * Children go right after the group row, in manager order: a group at position 2 with children
     * C1 and C2 puts them at 3 and 4. Unit children match on unitId, activity group children on
     * activityGroupIds. A null childrenGroups value inserts nothing.
     */
    override fun collapseGroup(list: MutableList<SelectItem>, group: SelectGroup, groupPosition: Int) {
        when (group.type) {
            GroupType.UNIT -> {
                val groupChildren = manager.childrenGroups.value?.filter { it.unitId == group.id }
                // The tags go onto the manager's own child objects, so a child in several activity
                // groups keeps the last expanded group's tag. The list then receives copies made
                // after tagging.
                groupChildren?.forEach {
                    it.groupType = GroupType.UNIT
                    it.groupId = group.id
                }
                groupChildren?.let { list.addAll(groupPosition + 1, groupChildren.map { it.copy() }) }
            }
            GroupType.ACTIVITY_GROUP -> {
                val groupChildren =
                    manager.childrenGroups.value?.filter { it.activityGroupIds.contains(group.id) }
                groupChildren?.forEach {
                    it.groupType = GroupType.ACTIVITY_GROUP
                    it.groupId = group.id
                }
                groupChildren?.let { list.addAll(groupPosition + 1, groupChildren.map { it.copy() }) }
            }
        }
    }

    override val receiverCount = 2131099764

    @StringRes
    override val selectionLimit = R.string.staff_diary_detail_receivers_title
}
