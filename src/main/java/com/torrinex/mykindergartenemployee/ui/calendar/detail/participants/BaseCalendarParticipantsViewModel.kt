/*
 * Loads an event's participants and keeps them as a list of group and child rows that can be
 * expanded. getParticipantsList runs the use case, and a success clears the loading flag and
 * stores the result in the shared CalendarEventParticipantsManager, whose members this class also
 * exposes by delegation. onGroupSelected rebuilds the combinedItems list with one group toggled.
 * Subclasses decide how that list is built, how a group's children are inserted, and the title and
 * icon. diffConfig tells the list adapter which rows match across updates.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.work.impl.e
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverList
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventParticipantsByIdUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

abstract class BaseCalendarParticipantsViewModel(
    eventId: String,
    date: String,
    protected val eventParticipantsManager: CalendarEventParticipantsManager,
    private val participantsUseCase: GetCalendarEventParticipantsByIdUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate
),
    CalendarEventParticipantsManager by eventParticipantsManager,
    CalendarParticipantsListener {

    val navigationEvents = MutableLiveData<Event<Unit>>()

    val dispatcher = e(22, this)

    /**
     * Bound to the rows' count variable, which shows their check marks. The attached participants
     * are only shown, so no row is marked.
     */
    val selectedCount = 0

    /**
     * Each new params value from an observed LiveData starts one getParticipantsList request.
     */
    val participantsObserver = Observer<GetCalendarEventParticipantsByIdUseCase.Params> { params ->
        getParticipantsList(params)
    }

    val diffConfig: DiffUtil.ItemCallback<SelectItem> = object : DiffUtil.ItemCallback<SelectItem>() {

        override fun areItemsTheSame(oldItem: SelectItem, newItem: SelectItem): Boolean {
            // Rows of different classes never match. For a group, the expanded flag is part of its
            // identity, so toggling it is diffed as a removal plus an insertion. Any SelectItem
            // that is neither a group nor a child never matches anything.
            if (oldItem.javaClass != newItem.javaClass) return false
            when (oldItem) {
                is SelectGroup -> if (newItem !is SelectGroup || oldItem.id != newItem.id || oldItem.expanded != newItem.expanded) return false
                is SelectChild -> if (newItem !is SelectChild || oldItem.id != newItem.id || oldItem.groupType != newItem.groupType || oldItem.groupId != newItem.groupId) return false
                else -> return false
            }

            return true
        }

        override fun areContentsTheSame(oldItem: SelectItem, newItem: SelectItem): Boolean {
            // Two rows count as unchanged when they share a class and a hashCode, so a change that
            // leaves hashCode equal is not redrawn.
            return oldItem.javaClass == newItem.javaClass && oldItem.hashCode() == newItem.hashCode()
        }
    }

    protected fun getParticipantsList(params: GetCalendarEventParticipantsByIdUseCase.Params) {
        // The callback's result is folded: a failure goes to the inherited handleFailure, and a
        // success goes to handleResponse.
        participantsUseCase(params) { it.fold(::handleFailure, ::handleResponse) }
    }

    private fun handleResponse(receiverList: CalendarEventReceiverList) {
        loadingState.value = false
        eventParticipantsManager.receiverList.value = receiverList
    }

    override fun onGroupSelected(group: SelectGroup) {
        Timber.e("Participants: Group expand: ${!group.expanded}")
        // Works on a new list built from copy() results, so the value set at the end is a
        // different list from the one combinedItems holds. Nothing happens when combinedItems is
        // null.
        val items = combinedItems.value?.map { it.copy() }?.toMutableList()
        items?.apply {
            (firstOrNull { it.id == group.id } as? SelectGroup)?.let {
                it.expanded = !it.expanded
            }

            // Expanding inserts the group's children after it, collapsing removes them
            if (!group.expanded) {
                // The branch is chosen by the expanded flag of the group argument. A group not
                // found in the list (index -1) gets nothing inserted.
                val index = indexOfFirst { it.id == group.id }
                if (index > -1) {
                    insertGroupChildren(this, group, index)
                }
            } else {
                // Collapsing drops every child whose groupId matches, wherever it sits in the
                // list.
                removeAll {
                    (it as? SelectChild)?.groupId == group.id
                }
            }
            combinedItems.value = this
        }
    }

    abstract fun getTitleResId(): Int

    abstract fun getIconResId(): Int

    abstract val combinedItems: MediatorLiveData<List<SelectItem>>

    /**
     * Subclasses add the group's children to items, placed relative to index, which is the group's
     * position in the list.
     */
    abstract fun insertGroupChildren(
        items: MutableList<SelectItem>,
        group: SelectGroup,
        index: Int
    )
}
