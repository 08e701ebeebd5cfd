/*
 * Derives the receiver-picker state from two writable inputs, the full receiver list and the
 * chosen receivers. The per-child rows are built from both inputs, and each group summary is
 * rebuilt from the receiver list plus those rows. Writing either input therefore recomputes the
 * children first, then the units and activity groups. Both inputs start with empty values, so
 * every derived list starts out empty and never needs a null check.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

class AnnouncementReceiversManagerImpl: AnnouncementReceiversManager {
    override val selectedIds = MutableLiveData<List<ReceiverChild>>(emptyList())
    override val receiverList = MutableLiveData<AnnouncementReceiverList>(AnnouncementReceiverList(emptyList(), emptyList(), emptyList()))

    /**
     * A child's activity groups are the groups whose childrenIds contain its id. Example: child 7
     * is in unit 2 and in groups 10 and 11, and its selectedIds entry has groupIds [2, 11]. That
     * gives isSelectedInUnit true and selectedInActivityGroups [11]. A child with no entry is
     * unselected everywhere. Initials use first(), which throws on an empty first or last name, so
     * both names must be non-empty.
     */
    private val childrenList = CombinedLiveData(receiverList, selectedIds) { receiverList, selectedIds ->
        receiverList?.children?.map { child ->
            val activityGroups = receiverList.activityGroups.filter {
                it.childrenIds.contains(child.id)
            }.map { it.id }

            val announcementReceiver = selectedIds?.find { it.id == child.id }

            AnnouncementSelectChild(
                    id = child.id,
                    unitId = child.unitId,
                    activityGroupIds = activityGroups,
                    name = "${child.firstName} ${child.lastName}",
                    firstName = child.firstName,
                    lastName = child.lastName,
                    initials = "${child.firstName.first()}${child.lastName.first()}",
                    profilePictureUrl = child.profilePictureUrl,
                    isSelectedInUnit = announcementReceiver?.groupIds?.contains(child.unitId) ?: false,
                    selectedInActivityGroups = announcementReceiver?.groupIds?.intersect(activityGroups)?.toList() ?: emptyList(),
                    guardiansSeenCount = child.guardians.count { it.announcementSeenDate != null },
                    guardiansTotalCount = child.guardians.count(),
                    guardians = child.guardians
            )
        } ?: emptyList()
    }

    /**
     * A unit counts only children whose unitId matches it. Example: 5 children with 2 selected in
     * the unit gives 2 of 5, and selected is true. The unit is marked selected as soon as one
     * child is selected, not only when all are.
     */
    private val unitsList = CombinedLiveData(receiverList, childrenList) { receiverList, childrenList ->
        receiverList?.units?.map { group ->
            val selectedCount = childrenList?.count { it.unitId == group.id && it.isSelectedInUnit } ?: 0
            val childrenCount = childrenList?.count { it.unitId == group.id } ?: 0

            SelectGroup(
                    id = group.id,
                    name = group.name,
                    selectedChildrenCount = selectedCount,
                    childrenCount = childrenCount,
                    type = GroupType.UNIT,
                    selected = selectedCount > 0)
        } ?: emptyList()
    }
    /**
     * Group membership and selection come from the per-child lists built above, not from
     * childrenIds directly, so both counts follow the same intersection rules.
     */
    private val activityGroupsList = CombinedLiveData(receiverList, childrenList) { receiverList, childrenList ->
        receiverList?.activityGroups?.map { group ->
            val selectedCount = childrenList?.count { group.id in it.selectedInActivityGroups } ?: 0
            val childrenCount = childrenList?.count { group.id in it.activityGroupIds } ?: 0

            SelectGroup(
                    id = group.id,
                    name = group.name,
                    selectedChildrenCount = selectedCount,
                    childrenCount = childrenCount,
                    type = GroupType.ACTIVITY_GROUP,
                    selected = selectedCount > 0)
        } ?: emptyList()
    }

    /**
     * The getter type-checks only because CombinedLiveData is a MediatorLiveData subtype.
     */
    override val children: MediatorLiveData<List<AnnouncementSelectChild>>
        get() = childrenList
    override val units: LiveData<List<SelectGroup>>
        get() = unitsList
    override val activityGroups: LiveData<List<SelectGroup>>
        get() = activityGroupsList
}
