/*
 * Shows the participants already attached to one calendar event on a given date. Construction
 * marks the screen as loading and starts the base class's participant request for that event id
 * and date. The visible list is rebuilt whenever the manager's units or activity groups change.
 * Expanding a group inserts that group's children directly below it.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail.participants

import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventParticipantsByIdUseCase

class CalendarAttachedParticipantsViewModel(
    eventId: String,
    date: String,
    eventParticipantsManager: CalendarEventParticipantsManager,
    getEventParticipantsById: GetCalendarEventParticipantsByIdUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseCalendarParticipantsViewModel(
    eventId,
    date,
    eventParticipantsManager,
    getEventParticipantsById,
    authDelegate,
    errorDelegate,
    dataNavigationDelegate
) {

    /**
     * Puts units first, then activity groups, and drops any group with no children; a null source
     * counts as empty. For example, units [A(3), B(0)] and groups [G(2)] give [A, G].
     */
    private val items = CombinedLiveData(
        eventParticipantsManager.units,
        eventParticipantsManager.activityGroups
    ) { units, activityGroups ->
        return@CombinedLiveData mutableListOf<SelectItem>().also {
            it.addAll(units?.filter { unit -> unit.childrenCount > 0 }.orEmpty())
            it.addAll(activityGroups?.filter { group -> group.childrenCount > 0 }.orEmpty())
        }.toList()
    }

    init {
        // Load the participants attached to the event
        loadingState.value = true
        getParticipantsList(GetCalendarEventParticipantsByIdUseCase.Params(eventId, date))
    }

    override val combinedItems
        get() = items

    /**
     * Inserts the children of the expanded group right after it: for a group at index 2 with three
     * children, they land at 3, 4 and 5. Each child is stamped with the group's type and id before
     * copying, so the copies carry the tag. The stamp is also written onto the shared objects held
     * in the manager's children. Any other group type inserts nothing.
     */
    override fun insertGroupChildren(
        selectList: MutableList<SelectItem>,
        group: SelectGroup,
        index: Int
    ) {
        when (group.type) {
            GroupType.UNIT -> {
                val newItemList =
                    eventParticipantsManager.children.value?.filter { it.unitId == group.id }
                        .orEmpty()

                for (child in newItemList) {
                    child.groupType = GroupType.UNIT
                    child.groupId = group.id
                }

                selectList.addAll(index + 1, newItemList.map { it.copy() })
            }
            GroupType.ACTIVITY_GROUP -> {
                // Activity groups match by membership rather than a single id, so one child can
                // appear under several expanded activity groups.
                val newItemList = eventParticipantsManager.children.value
                    ?.filter { it.activityGroupIds.contains(group.id) }.orEmpty()

                for (child in newItemList) {
                    child.groupType = GroupType.ACTIVITY_GROUP
                    child.groupId = group.id
                }

                selectList.addAll(index + 1, newItemList.map { it.copy() })
            }
            else -> {}
        }
    }

    override fun getTitleResId(): Int {
        return 2132017360
    }

    override fun getIconResId(): Int {
        return 2131099764
    }
}
