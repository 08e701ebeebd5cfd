/*
 * Derives the selectable participant tree for a calendar event from three inputs: the receiver
 * list, the per-child receiver entries and the selected groups. childrenLiveData turns each child
 * into a SelectChild with its unit, its activity groups and its selection state. units and
 * activityGroups then count children per group from that result, so every change to an input flows
 * through children into both group lists. participantsType decides how unit selection is read.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.helpers

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverList
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

class CalendarEventParticipantsManagerImpl : CalendarEventParticipantsManager {

    override var participantsType: CalendarEventParticipantsType = CalendarEventParticipantsType.ONLY_EMPLOYEES
    override val receiverChildren = MutableLiveData<List<ReceiverChild>>(emptyList())
    override val selectedGroups = MutableLiveData<List<Group>>(emptyList())
    override val receiverList =
        MutableLiveData<CalendarEventReceiverList>(CalendarEventReceiverList(emptyList(), emptyList(),emptyList()))
    /**
     * Emits one SelectChild per child of receiverList, or an empty list when the receiver list or
     * its children are null. unitId is the first unit whose childrenIds lists the child, and is
     * empty when no unit does. Initials take the first character of each name, so an empty first
     * or last name throws.
     */
    private val childrenLiveData = TripleCombinedLiveData(
        receiverList,
        receiverChildren,
        selectedGroups
    ) { currentReceiverList, currentReceiverChildren, currentSelectedGroups ->
        return@TripleCombinedLiveData currentReceiverList?.children?.map { child ->
            val unitId = currentReceiverList.units.firstOrNull { it.childrenIds.contains(child.id) }?.id.orEmpty()
            val activityGroupIds = currentReceiverList.activityGroups
                .filter { it.childrenIds.contains(child.id) }
                .map { it.id }
            val receiverChild = currentReceiverChildren?.firstOrNull { it.id == child.id }
            SelectChild(
                id = child.id,
                unitId = unitId,
                activityGroupIds = activityGroupIds,
                name = "${child.firstName} ${child.lastName}",
                firstName = child.firstName,
                lastName = child.lastName,
                initials = "${child.firstName.first()}${child.lastName.first()}",
                profilePictureUrl = child.profilePictureUrl,
                selectedInUnit = when (participantsType) {
                    CalendarEventParticipantsType.ONLY_EMPLOYEES ->
                        currentSelectedGroups?.any { it.id == unitId } == true
                    CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS ->
                        receiverChild?.groupIds?.contains(unitId) == true
                },
                selectedInActivityGroups = receiverChild?.groupIds?.intersect(activityGroupIds.toSet())?.toList().orEmpty()
            )
        }.orEmpty()
    }
    /**
     * Counts children per unit by unitId. A unit holding a (selected), b and c gives childrenCount
     * 3, selectedChildrenCount 1 and selected true.
     */
    override val units = CombinedLiveData(receiverList, childrenLiveData) { currentReceiverList, currentChildren ->
        return@CombinedLiveData currentReceiverList?.units?.map { group ->
            val selectedChildCount = currentChildren?.filter { it.unitId == group.id && it.selectedInUnit }?.count() ?: 0
            val childCount = currentChildren?.filter { it.unitId == group.id }?.count() ?: 0
            SelectGroup(
                id = group.id,
                name = group.name,
                childrenCount = childCount,
                selectedChildrenCount = selectedChildCount,
                type = GroupType.UNIT,
                selected = selectedChildCount > 0
            )
        }.orEmpty()
    }
    /**
     * Counts by membership, so a child in two activity groups adds to both counts. A group is
     * selected once any of its children lists it in selectedInActivityGroups.
     */
    override val activityGroups =
        CombinedLiveData(receiverList, childrenLiveData) { currentReceiverList, currentChildren ->
            return@CombinedLiveData currentReceiverList?.activityGroups?.map { group ->
                val selectedChildCount = currentChildren?.filter { it.selectedInActivityGroups.contains(group.id) }?.count() ?: 0
                val childCount = currentChildren?.filter { it.activityGroupIds.contains(group.id) }?.count() ?: 0
                SelectGroup(
                    id = group.id,
                    name = group.name,
                    childrenCount = childCount,
                    selectedChildrenCount = selectedChildCount,
                    type = GroupType.ACTIVITY_GROUP,
                    selected = selectedChildCount > 0
                )
            }.orEmpty()
        }

    /**
     * The interface demands a MediatorLiveData, so TripleCombinedLiveData must be a subtype of it.
     */
    override val children get() = childrenLiveData
}
