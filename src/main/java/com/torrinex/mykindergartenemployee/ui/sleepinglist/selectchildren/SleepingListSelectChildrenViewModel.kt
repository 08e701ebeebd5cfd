/*
 * Backs a screen for choosing which children of one unit are selected for a sleeping list. The
 * units and children streams come from the delegated receivers manager, and the derived LiveData
 * filter them to this unit and report its name, selection state and whether the selection differs
 * from a saved starting snapshot. Row taps reach onChildSelected, which saves that snapshot before
 * writing the toggled list back to children.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers.SleepingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectChild
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class SleepingListSelectChildrenViewModel(
    val unitId: String,
    val receiversManager: SleepingListReceiversManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    SleepingListReceiversManager by receiversManager,
    SleepingListSelectChildListener
{

    // Ids of the children that were selected before the first change, used to detect whether the user changed the selection.
    var childIds: ArrayList<String>? = null
    // Looks up this unit's name in the delegated units list, falling back to an empty name when no
    // unit has the id.
    val unitName =
        units.map { units -> units.firstOrNull { it.id == unitId }?.name ?: "" }

    val unitChildren: LiveData<List<SleepingListSelectChild>?> =
        children.map { allChildren ->
            allChildren!!.filter { child -> child.unitId == unitId }
        }

    // False for a missing or empty list, so an empty unit never counts as fully selected.
    val allChildrenSelected =
        unitChildren.map {
            (!it.isNullOrEmpty() && it!!.all { unit -> unit.selected })
        }

    val atLeastOneSelected =
        unitChildren.map {
            (!it.isNullOrEmpty() && it!!.any { unit -> unit.selected })
        }
    // Stays false until saveInitialChildIds has stored a snapshot; after that it is true when a
    // selected child is missing from the snapshot or the counts differ, e.g. snapshot [a, b] with
    // current selection [a] gives true by count.
    val wereChangesMade =
        unitChildren.map {
            val selectedChildren = arrayListOf<SleepingListSelectChild>().apply { it?.forEach { if (it.selected) add(it) } }
            if (childIds == null) {
                false
            } else (!selectedChildren.all { child -> childIds?.any { id -> id == child.id } == true } || childIds?.size != selectedChildren.size)
    }

    val pendingChanges = MutableLiveData<List<SleepingListSelectChild>>()

    val navigateBack = MutableLiveData<Event<Unit>>()

    val itemBinding =
            ItemBinding.of<Any>(BR.item, R.layout.item_sleeping_list_select_child).apply {
                // Passes this view model as each row's listener, so the row layout can call
                // onChildSelected.
                bindExtra(BR.listener, this@SleepingListSelectChildrenViewModel)
            }

    // If unitChildren has no value yet, childIds stays null and a later call tries again.
    fun saveInitialChildIds() {
        if (childIds == null) {  // Only save once when first needed
            childIds = unitChildren.value?.filter { it.selected }?.mapTo(arrayListOf()) { it.id }
        }
    }

    override fun onChildSelected(child: SleepingListSelectChild) {
        Timber.e("Members: Child")
        saveInitialChildIds()  // Save before first modification
        // Toggles the given child for each entry with its id, then re-emits the list
        children.value = children.value?.apply {
            forEach { if (it.id == child.id) child.selected = !child.selected }
        }
    }
}
