/*
 * Derives the receiver selection lists from two inputs, the loaded receiverList and the
 * selectedReceivers. childrenGroups combines those two inputs into one row per child. unitGroups
 * and activityGroups combine receiverList with childrenGroups, so their counts follow the child
 * rows. Both inputs start out holding empty lists rather than null.
 */
package com.torrinex.mykindergartenemployee.ui.diary.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

class DiaryReceiversManagerImpl : DiaryReceiversManager {
    override val selectedReceivers = MutableLiveData<List<ReceiverChild>>(listOf())
    override val receiverList = MutableLiveData(DiaryPostReceiverList(listOf(), listOf(), listOf()))
    /**
     * Each child row gets the ids of the activity groups that list the child. The selected
     * receiver with the same id sets its flags, and the first match wins if an id repeats. For
     * example, a child with unitId 5 in groups [7, 9] and a receiver with groupIds [5, 9] is
     * selected in its unit and in activity groups [9].
     */
    override val childrenGroups: MediatorLiveData<List<DiarySelectChild>> = CombinedLiveData(receiverList, selectedReceivers) { list, selected ->
        list?.children?.map { child ->
            val activityGroupsIdsSelected = list.activityGroups.filter { it.childrenIds.contains(child.id) }.map { it.id }
            val receiver = selected?.firstOrNull { it.id == child.id }
            return@map DiarySelectChild(
                    child.id,
                    child.unitId,
                    activityGroupsIdsSelected,
                    "${child.firstName} ${child.lastName}",
                    child.firstName,
                    child.lastName,
                    "${child.firstName.take(1)}${child.lastName.take(1)}",
                    child.profilePictureUrl,
                    child.pictureConsentGiven,
                    receiver?.groupIds?.contains(child.unitId) == true,
                    receiver?.groupIds?.intersect(activityGroupsIdsSelected)?.toList() ?: emptyList()
            )
        } ?: emptyList()
    }

    /**
     * For each unit, totalCount counts the child rows with that unitId, and selectedCount counts
     * those also selected in the unit. For example, 3 children with 1 selected gives 3, 1 and a
     * true final flag.
     */
    override val unitGroups: LiveData<List<SelectGroup>> = CombinedLiveData(receiverList, childrenGroups) { list, selected ->
        list?.units?.map { g ->
            val selectedCount = selected?.count { it.unitId == g.id && it.isSelectedInUnit } ?: 0
            val totalCount = selected?.count { it.unitId == g.id } ?: 0
            return@map SelectGroup(g.id, g.name, totalCount, selectedCount, GroupType.UNIT, selectedCount > 0)
        } ?: emptyList()
    }

    /**
     * Here totalCount counts the children listed in the activity group, and selectedCount counts
     * those whose selected activity groups include it.
     */
    override val activityGroups: LiveData<List<SelectGroup>> = CombinedLiveData(receiverList, childrenGroups) { list, selected ->
        list?.activityGroups?.map { g ->
            val selectedCount = selected?.count { it.selectedInActivityGroups.contains(g.id) } ?: 0
            val totalCount = selected?.count { it.activityGroupIds.contains(g.id) } ?: 0
            return@map SelectGroup(g.id, g.name, totalCount, selectedCount, GroupType.ACTIVITY_GROUP, selectedCount > 0)
        } ?: emptyList()
    }

}
