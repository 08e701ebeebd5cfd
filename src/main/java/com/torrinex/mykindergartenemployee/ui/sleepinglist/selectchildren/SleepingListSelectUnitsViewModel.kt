/*
 * Drives a screen for choosing which children are in the sleeping list, grouped by unit, and hands
 * the receiver-manager members to the view through delegation. On creation it loads the sleeping
 * list, writes the ids of the children already in it to the receivers manager, and then records a
 * snapshot of the selected ids. The derived LiveData compare the current selection with that
 * snapshot. Unit toggles and cancel change the children's selected flags in place and then
 * reassign the same list so observers refresh. Confirm sends the selected ids to the update use
 * case and then fires a success event.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers.SleepingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetSleepingListUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateSleepingListUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class SleepingListSelectUnitsViewModel(
    private val updateUseCase: UpdateSleepingListUseCase,
    val receiversManager: SleepingListReceiversManager,
    getSleepingListUseCase: GetSleepingListUseCase,
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    SleepingListReceiversManager by receiversManager,
    SleepingListSelectUnitListener {

    // Ids of the children selected before editing started; used to detect and revert changes
    private var selectedIds: ArrayList<String>? = null

    val editUnitEvent = MutableLiveData<Event<String>>()

    val addChildrenSuccessEvent = MutableLiveData<Event<Unit>>()

    /**
     * True only when the list is non-empty and every child is selected, so an empty list gives
     * false; the `!!` throws if children holds null.
     */
    val allUnitsSelected = receiversManager.children.map {
        it!!.isNotEmpty() && it.all { s -> s.selected }
    }

    /**
     * With snapshot [a, b], selecting [a] gives true because the sizes differ, and [a, c] gives
     * true because c is new; before any snapshot exists it is false.
     */
    val wereChangesMade = receiversManager.children.map { list ->
        val selectedChildren = list!!.filter { it.selected }
        selectedIds?.run {
            if (selectedChildren.any { !this.contains(it.id) }) return@map true
            if (this.size != selectedChildren.size) return@map true
            false
        } ?: false
    }

    val itemBinding = ItemBinding.of<SleepingListSelectUnit>(BR.item, R.layout.item_sleeping_list_select_unit)
        .bindExtra(BR.listener, this)

    /**
     * Units with no children are left out of the list.
     */
    val items = receiversManager.units.map { _units ->
        _units.filter { it.childrenCount > 0 }
    }

    init {
        loadingState.value = true
        getSleepingListUseCase.execute(UseCase.None()) {
            it.fold(::handleFailure) { sleepingList ->
                loadingState.value = false
                receiversManager.selectedChildIds.value = sleepingList.children.filter {
                    it.inSleepingList
                }.map { it.id }
                receiversManager.sleepingList.value = sleepingList
                // Called after both values are written so that it reads the updated children.
                initSelectedIds()
            }
        }
    }

    /**
     * Sets each child's flag back from the snapshot and reassigns the list; it does nothing if no
     * snapshot was taken.
     */
    fun cancelChanges() {
        Timber.e("Members: Cancel")
        selectedIds?.run {
            val list = receiversManager.children.value
            list?.forEach {
                it.selected = this.contains(it.id)
            }
            receiversManager.children.value = list
        }
    }

    fun onConfirmClick() {
        loadingState.value = true
        updateUseCase.execute(
            UpdateSleepingListUseCase.Params(
                receiversManager.children.value?.filter { it.selected }?.map { it.id } ?: return
            )
        ) {
            it.fold(::handleFailure, ::handleAddChildrenSuccess)
        }
    }

    private fun handleAddChildrenSuccess(result: UseCase.None) {
        loadingState.value = false
        addChildrenSuccessEvent.value = Event(Unit)
    }

    /**
     * Keeps only the first snapshot, which is the baseline for cancel and change detection; if
     * children is still null it stays null and a later call tries again.
     */
    fun initSelectedIds() {
        if (selectedIds == null) {
            selectedIds = receiversManager.children.value?.filter { it.selected }
                ?.map { it.id }?.run { ArrayList(this) }
        }
    }

    override fun onUnitSelectionChanged(unit: SleepingListSelectUnit) {
        Timber.e("Members: Unit")
        initSelectedIds()
        // With 2 of 3 selected, checked is false and all three become selected; only a fully
        // selected unit is cleared.
        val checked = unit.selectedChildrenCount == unit.childrenCount
        val list = receiversManager.children.value
        list?.forEach {
            if (it.unitId == unit.id) it.selected = !checked
        }
        receiversManager.children.value = list
    }

    override fun onUnitEdit(unit: SleepingListSelectUnit) {
        Timber.e("Members: Edit")
        editUnitEvent.value = Event(unit.id)
    }

}
