/*
 * Holds the state for choosing diary post receivers. loadReceivers fetches the receiver list
 * through the use case and stores it in the delegated manager. Subclasses expose the on-screen
 * flat list of groups and children as receiversLiveData. onGroupClick rebuilds that list on
 * copies: it flips the group's flag, then either lets the subclass fill in around the group or
 * drops the group's children.
 */
package com.torrinex.mykindergartenemployee.ui.diary.receivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

/**
 * Calls to the DiaryReceiversManager interface are forwarded to manager, which is also public so
 * its receiverList can be written directly.
 */
abstract class BaseDiaryReceiversViewModel(
    open val diaryId: String,
    val manager: DiaryReceiversManager,
    private val receiversUseCase: GetDiaryPostReceiversUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate
),
    DiaryReceiversManager by manager, DiaryReceiversListener {

    /**
     * Nothing in this class posts to it; the fragment observes it and navigates up.
     */
    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    abstract val selectionLimit: Int
    abstract val receiversLiveData: CombinedLiveData<List<SelectGroup>, List<SelectGroup>, List<SelectItem>>
    abstract val receiverCount: Int
    /**
     * Receives the copied mutable list, the clicked group and the group's index in that list, and
     * must edit the list in place.
     */
    abstract fun collapseGroup(result: MutableList<SelectItem>, group: SelectGroup, groupIndex: Int)
    val receiversCallback = ScreenBindingHandler(13, this)
    /**
     * For groups, identity means the same id and the same expanded flag. A group that toggles
     * therefore counts as a different item rather than a changed one. For children, identity means
     * the same id, groupType and groupId. Any other SelectItem subtype is never treated as the
     * same item.
     */
    val diffConfig = object : DiffUtil.ItemCallback<SelectItem>() {
        override fun areItemsTheSame(oldItem: SelectItem, newItem: SelectItem): Boolean {
            if (oldItem.javaClass == newItem.javaClass) {
                when (oldItem) {
                    is SelectGroup -> {
                        if ((newItem !is SelectGroup) ||
                            (oldItem.id != newItem.id) ||
                            (oldItem.expanded != newItem.expanded)
                        ) return false
                    }
                    is DiarySelectChild -> {
                        if ((newItem !is DiarySelectChild) ||
                            (oldItem.id != newItem.id) ||
                            (oldItem.groupType != newItem.groupType) ||
                            (oldItem.groupId != newItem.groupId)
                        ) return false
                    }
                    else -> return false
                }

                return true
            }
            return false
        }

        override fun areContentsTheSame(oldItem: SelectItem, newItem: SelectItem): Boolean {
            // Contents match only for the same class and equal hashCode, so two items whose hashes
            // collide are reported as unchanged.
            return oldItem.javaClass == newItem.javaClass &&
                    oldItem.hashCode() == newItem.hashCode()
        }
    }

    fun loadReceivers() {
        // This flag is cleared in handleReceiversList on success.
        loadingState.value = true
        val params = GetDiaryPostReceiversUseCase.Params(
            diaryId,
            false
        )
        receiversUseCase.execute(params) {
            // A failure goes to handleFailure and a success goes to handleReceiversList.
            it.fold(::handleFailure, ::handleReceiversList)
        }
    }

    private fun handleReceiversList(receivers: DiaryPostReceiverList?) {
        loadingState.value = false
        manager.receiverList.value = receivers
    }

    override fun onGroupClick(group: SelectGroup) {
        Timber.e("Receivers: Group expand: ${!group.expanded}")
        // Nothing happens until the list has a value. Each item is copied so that the flag flip
        // below does not change the objects held by the current value.
        val result = receiversLiveData.value
            ?.map { it.copy() }
            ?.toMutableList() ?: return

        // The flip applies only if the first item with this id is a SelectGroup. If no item has
        // this id, groupIndex is -1.
        val groupIndex = result.firstOrNull { it.id == group.id }.let {
            (it as? SelectGroup)?.apply { expanded = !expanded }
            result.indexOfFirst { item -> item.id == group.id }
        }

        // This reads the passed group's own flag, while the flip was made on the copy. A click on
        // a collapsed group therefore takes this branch.
        if (!group.expanded) {
            if (groupIndex > -1) {
                collapseGroup(result, group, groupIndex)
            }
        } else {
            // Only children whose groupId matches are removed; this happens even when the group
            // itself was not found.
            result
                .removeAll {
                    (it as? DiarySelectChild)?.groupId == group.id
                }
        }

        // The whole new list is published as the next value.
        receiversLiveData.value = result
    }

}
