/*
 * Derives counting-list receiver state from one selected available list. Setting selection feeds
 * children, which maps each child to its unit and activity groups. units and activityGroups then
 * combine selection with children to count the members and selected members of each group.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.helpers

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.model.domain.CountingListAvailableList
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

class CountingListReceiversManagerImpl : CountingListReceiversManager {
    private val childSelections = MutableLiveData<List<CountingListSelectChild>>(emptyList())

    override val selection = MutableLiveData<CountingListAvailableList?>(null)

    /**
     * The lambda uses only the selected list, and a null selection gives an empty list. unitId
     * comes from the first unit that lists the child, or is an empty string if none does, while
     * every activity group that contains the child is kept. Both names must be non-empty, because
     * first() throws on an empty string.
     */
    override val children = CombinedLiveData(selection, childSelections) { list, _ ->
        list?.children?.map { child ->
            CountingListSelectChild(
                id = child.id,
                unitId = list.units.find { unit -> child.id in unit.childrenIds }?.id.orEmpty(),
                activityGroupIds = list.activityGroups.filter { a -> child.id in a.childrenIds }.map { it.id },
                name = "${child.firstName} ${child.lastName}",
                firstName = child.firstName,
                lastName = child.lastName,
                initials = "${child.firstName.first()}${child.lastName.first()}",
                profilePictureUrl = child.profilePictureUrl,
            )
        }.orEmpty()
    }

    /**
     * A unit holding three children, one of them with selectedInUnit set, yields a total of 3, a
     * selected count of 1 and the flag true. With none selected, the flag is false.
     */
    override val units = CombinedLiveData(selection, children) { list, childSelections ->
        list?.units?.map { unit ->
            val selectedChildrenCount = childSelections?.count { unit.id == it.unitId && it.selectedInUnit } ?: 0

            SelectGroup(
                unit.id,
                unit.name,
                childSelections?.count { unit.id == it.unitId } ?: 0,
                selectedChildrenCount,
                GroupType.UNIT,
                selectedChildrenCount > 0,
            )
        }.orEmpty()
    }

    /**
     * Membership is counted from activityGroupIds but selection from selectedInActivityGroups, so
     * a child is counted as selected separately for each group.
     */
    override val activityGroups = CombinedLiveData(selection, children) { list, childSelections ->
        list?.activityGroups?.map { activityGroup ->
            val selectedChildrenCount = childSelections?.count { activityGroup.id in it.selectedInActivityGroups } ?: 0

            SelectGroup(
                activityGroup.id,
                activityGroup.name,
                childSelections?.count { activityGroup.id in it.activityGroupIds } ?: 0,
                selectedChildrenCount,
                GroupType.ACTIVITY_GROUP,
                selectedChildrenCount > 0,
            )
        }.orEmpty()
    }
}
