/*
 * Loads an announcement's receivers on creation and exposes them as one flat list of units and
 * activity groups that have at least one child. The request starts in init with loadingState set
 * to true, and its result goes to ReceiversResultHandler. The list is rebuilt whenever the
 * manager's units or activity groups change. Expanding a group inserts copies of its children
 * right after the group row. A "seen by" tap is republished as an Event that the fragment turns
 * into a dialog.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementReceiversUseCase
import timber.log.Timber

/**
 * VM for announcement receivers screen.
 */
class AnnouncementAttachedReceiversViewModel(
    announcementId: String,
    receiversManager: AnnouncementReceiversManager,
    receiversUseCase: GetAnnouncementReceiversUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseAnnouncementReceiversViewModel(
    announcementId, receiversManager, receiversUseCase, authDelegate, errorDelegate, dataNavigationDelegate
), AnnouncementAttachedReceiversListener {

    @StringRes
    override val selectedCountRes: Int = R.string.selected_receivers_amount

    override val receiverCountRes: Int = 2131099764

    /**
     * Each click sets a new Event wrapping the tapped child, and the fragment consumes it through
     * EventObserver.
     */
    val seenByEvent = MutableLiveData<Event<AnnouncementSelectChild>>()

    /**
     * Units come first, then activity groups, and a null source adds nothing. Example: units with
     * child counts 3 and 0 plus one group with 2 give two rows.
     */
    override val itemsLiveData: MediatorLiveData<List<SelectItem>> = CombinedLiveData(
        receiversManager.units,
        receiversManager.activityGroups
    ) { units, activityGroups ->
        val result = mutableListOf<SelectItem>()
        units?.let { result += it.filter { unit -> unit.childrenCount > 0 } }
        activityGroups?.let { result += it.filter { group -> group.childrenCount > 0 } }
        result.toList()
    }

    init {
        loadingState.value = true
        receiversUseCase.execute(
            GetAnnouncementReceiversUseCase.Params(announcementId, false),
            ReceiversResultHandler(this)
        )
    }

    /**
     * If the manager's children are not loaded yet (null), the list is left unchanged. Group types
     * other than UNIT and ACTIVITY_GROUP are ignored.
     */
    override fun insertGroupChildren(list: ArrayList<SelectItem>, group: SelectGroup, index: Int) {
        when (group.type) {
            GroupType.UNIT -> {
                receiversManager.children.value?.let { children ->
                    children.filter { it.unitId == group.id }.apply {
                        // The manager's own child objects are tagged before copying, so each copy
                        // carries the group it was expanded under. A child in several activity
                        // groups has its original retagged on every expansion, while earlier
                        // copies keep their tags.
                        forEach {
                            it.groupType = GroupType.UNIT
                            it.groupId = group.id
                        }
                        val newArray = map { it.copy() }
                        // Example: a group at index 2 with 3 matching children puts them at
                        // indices 3 to 5 and shifts every later row down by 3.
                        list.addAll(index + 1, newArray)
                    }
                }
            }
            GroupType.ACTIVITY_GROUP -> {
                receiversManager.children.value?.let { children ->
                    children.filter { it.activityGroupIds.contains(group.id) }.apply {
                        forEach {
                            it.groupType = GroupType.ACTIVITY_GROUP
                            it.groupId = group.id
                        }
                        val newArray = map { it.copy() }
                        list.addAll(index + 1, newArray)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Forwards the tapped child to the fragment through seenByEvent and changes no list state.
     */
    override fun onSeenByClick(child: AnnouncementSelectChild) {
        Timber.e("Receivers: Seen by")
        seenByEvent.value = Event(child)
    }
}
