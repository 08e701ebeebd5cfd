/*
 * Builds the receiver list for a diary post that is limited to children without picture consent.
 * Unit groups from the shared DiaryReceiversManager feed a combined live value. That value keeps
 * only units with at least one such child, then appends one extra group for such children who have
 * no unit. Loading starts in the initializer, and collapseGroup inserts copies of a unit's
 * non-consent children below that unit's row.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.noconsent

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.receivers.BaseDiaryReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase

class DiaryNoConsentReceiversViewModel(
    private val resourceProvider: ResourceProvider,
    manager: DiaryReceiversManager,
    receiversUseCase: GetDiaryPostReceiversUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) :
    BaseDiaryReceiversViewModel(
        "",
        manager,
        receiversUseCase,
        authDelegate,
        errorDelegate,
        dataNavigationDelegate
    ) {

    @StringRes
    override val selectionLimit: Int = R.string.common_placeholder_no_limit

    @ColorRes
    override val receiverCount: Int = R.color.primaryBlackBrown

    /**
     * Rebuilds whenever either manager source changes, but the activity groups are ignored.
     * Children are read from manager.childrenGroups at rebuild time, and they are not one of the
     * two sources.
     */
    override val receiversLiveData: CombinedLiveData<List<SelectGroup>, List<SelectGroup>, List<SelectItem>> = CombinedLiveData(manager.unitGroups, manager.activityGroups) { units: List<SelectGroup>?, _: List<SelectGroup>? ->
        val list = mutableListOf<SelectGroup>()
        units?.let { unitGroups ->
            list.addAll(unitGroups.mapNotNull { unit ->
                val selectChildren =
                    manager.childrenGroups.value?.filter { it.unitId == unit.id }?.filter { !it.pictureConsentGiven }
                        ?: emptyList()
                // Overwrites the count on the shared unit object, so it shows only non-consent
                // children; a unit with 5 children, 2 without consent, shows 2.
                unit.childrenCount = selectChildren.size
                // mapNotNull drops units where no child lacks consent.
                if (selectChildren.isNotEmpty())
                    unit
                else
                    null
            })
        }
        // A blank unitId marks a child without a unit; if childrenGroups is null, no extra group
        // is added.
        val selectChildren =
            manager.childrenGroups.value?.filter { it.unitId.isBlank() }?.filter { !it.pictureConsentGiven }
        selectChildren?.let {
            if (it.isNotEmpty())
                // Extra group with an empty id, UNIT type and a count equal to the number of such
                // children.
                list.add(
                    SelectGroup(
                        "",
                        resourceProvider.getString(R.string.diary_select_receivers_screen_no_groups),
                        it.size, 0, GroupType.UNIT, false, ItemBackgroundType.MIDDLE
                    )
                )
        }
        // Returns a read-only copy, so later edits to the builder list do not leak out.
        list.toList()
    }

    init {
        loadReceivers()
    }

    /**
     * Only UNIT groups expand; any other type leaves the list unchanged. Because the extra group's
     * id is empty, expanding it matches only children whose unitId is exactly empty.
     */
    override fun collapseGroup(currentList: MutableList<SelectItem>, group: SelectGroup, position: Int) {
        when (group.type) {
            GroupType.UNIT -> manager.childrenGroups.value?.filter {
                it.unitId == group.id
            }?.filter { !it.pictureConsentGiven }?.also {
                // The group id and type are set on the manager's own child objects before they are
                // copied, so both the originals and the inserted copies carry them.
                it.forEach { item ->
                    item.groupType = GroupType.UNIT
                    item.groupId = group.id
                }
                // position + 1 puts the children directly under the group row; a group at index 3
                // gets its children from index 4 on, and later rows shift down.
                currentList.addAll(position + 1, ArrayList(it.map { t -> t.copy() }))
            }
            else -> return
        }
    }
}
