/*
 * Base view model for the announcement receiver picker, which shows an expandable list of groups
 * and their child receivers. Subclasses supply the list LiveData, the count string resources and
 * how a group's children are built. The list adapter uses diffConfig to compare rows and callback
 * to pick each row's layout, with this view model bound as the row listener. A group click
 * rebuilds the list from copies and assigns a new value. Load results go through
 * ReceiversResultHandler, which sends a failure to handleFailure and a success to receiverList.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementReceiversUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.OnItemBind
import timber.log.Timber

abstract class BaseAnnouncementReceiversViewModel(
    announcementId: String,
    val receiversManager: AnnouncementReceiversManager,
    private val receiversUseCase: GetAnnouncementReceiversUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), AnnouncementReceiversManager by receiversManager, AnnouncementReceiversListener {

    /**
     * Supplied by subclasses; callback passes it to every row as the index extra.
     */
    abstract val receiverCountRes: Int
    abstract val selectedCountRes: Int

    /**
     * Subclasses decide what feeds this list; onGroupClick replaces its value with a fresh list,
     * never changing the current one in place.
     */
    abstract val itemsLiveData: MediatorLiveData<List<SelectItem>>

    val closeEvent = MutableLiveData<Event<Unit>>()

    private val receiversLiveData = MutableLiveData<AnnouncementReceiverList>()

    /**
     * Group identity includes the expanded flag, so toggling a group makes DiffUtil treat it as a
     * removed row plus an inserted row rather than an updated one. Children match only when id,
     * groupType and groupId all agree, so one receiver listed under two groups counts as two rows.
     */
    val diffConfig: DiffUtil.ItemCallback<SelectItem> = object : DiffUtil.ItemCallback<SelectItem>() {
        override fun areItemsTheSame(oldItem: SelectItem, newItem: SelectItem): Boolean {
            return oldItem::class == newItem::class && when (oldItem) {
                is SelectGroup ->
                    if (newItem is SelectGroup)
                        (oldItem.id == newItem.id && oldItem.expanded == newItem.expanded)
                    else false

                is AnnouncementSelectChild ->
                    if (newItem is AnnouncementSelectChild)
                        (oldItem.id == newItem.id && oldItem.groupType == newItem.groupType && oldItem.groupId == newItem.groupId)
                    else false

                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: SelectItem, newItem: SelectItem): Boolean {
            // Contents equality rests on hashCode, so any field left out of the item's hashCode is
            // ignored when deciding whether to rebind a row.
            return oldItem::class == newItem::class && oldItem.hashCode() == newItem.hashCode()
        }

    }

    /**
     * Groups use the group row and children the child row; receiverCountRes colours the group
     * separators.
     */
    val callback = OnItemBind<SelectItem> { itemBinding, _, item ->
        if (item is SelectGroup) {
            // Binds this view model as the listener, so a tap on a group row reaches onGroupClick.
            itemBinding.set(BR.item, R.layout.item_announcement_receiver_group).bindExtra(BR.listener, this)
        } else {
            itemBinding.set(BR.item, R.layout.item_announcement_receiver_child).bindExtra(BR.listener, this)
        }
        itemBinding.bindExtra(BR.index, receiverCountRes)
    }

    abstract fun insertGroupChildren(list: ArrayList<SelectItem>, group: SelectGroup, index: Int)

    override fun onGroupClick(group: SelectGroup) {
        // Logs the state the group will have after this click.
        Timber.e("Receivers: Group expand: ${!group.expanded}")

        // Works on copies so that the list held by the LiveData is untouched until the new list is
        // assigned at the end.
        itemsLiveData.value
            ?.map { it.copy() }
            ?.toCollection(ArrayList<SelectItem>())
            ?.let { mutableList ->
                val groupItem =
                    mutableList.firstOrNull { it.id == group.id } as? SelectGroup
                // Toggles only the copy found in the new list; the clicked group passed in keeps
                // its old state. The group must be in the current list for the non-null assertion
                // to pass.
                groupItem?.expanded = !groupItem!!.expanded

                // Expanding inserts the group's children after it, collapsing removes them
                if (!group.expanded) {
                    // The branch above reads the clicked group's state from before the toggle. For
                    // example, if the group was collapsed, its row index is found and the subclass
                    // inserts its children relative to that index.
                    val itemIndex = mutableList.indexOfFirst { it.id == group.id }
                    if (itemIndex > -1) insertGroupChildren(mutableList, group, itemIndex)
                } else {
                    // Collapsing drops every child whose groupId matches, whatever its position in
                    // the list.
                    mutableList.removeAll { (it as? AnnouncementSelectChild)?.groupId == group.id }
                }

                itemsLiveData.value = mutableList
            }
    }

    /**
     * Passed as the callback for a receivers load; it routes each side of the Either to its own
     * handler.
     */
    protected class ReceiversResultHandler(private val model: BaseAnnouncementReceiversViewModel) :
        Function1<Either<Failure, AnnouncementReceiverList>, Unit> {
        override operator fun invoke(either: Either<Failure, AnnouncementReceiverList>) {
            either.fold(
                fnL = ReceiversFailureHandler(model),
                fnR = ReceiversListHandler(model)
            )
        }
    }

    private class ReceiversFailureHandler(private val model: BaseAnnouncementReceiversViewModel) :
        Function1<Failure, Unit> {
        override operator fun invoke(failure: Failure) {
            model.handleFailure(failure)
        }
    }

    private class ReceiversListHandler(private val model: BaseAnnouncementReceiversViewModel) :
        Function1<AnnouncementReceiverList, Unit> {
        override operator fun invoke(list: AnnouncementReceiverList) {
            // Clears the loading flag before publishing the list.
            model.loadingState.value = false
            model.receiverList.value = list
        }
    }

}
