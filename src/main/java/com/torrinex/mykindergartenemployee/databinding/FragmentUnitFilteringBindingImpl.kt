/*
 * Binds a unit-filtering view model to a layout with a title, a subtitle, a select-all text, a
 * progress bar and a unit list. Six observed LiveData each set one bit in dirtyFlags through
 * onFieldChange. setVariable sets the view-model bit and invalidateAll sets the full-rebind bit.
 * executeBindings takes the bits under the lock and updates only the views whose group is dirty.
 * The subtitle's enabled state combines two values, so the changes-made LiveData is read only when
 * at-least-one-selected is true. Three click callbacks distinguished by id cancel, save, or select
 * or deselect all units.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit
import com.torrinex.mykindergartenemployee.model.type.AccessType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.unitfilter.UnitFilteringViewModel
import com.torrinex.mykindergartenemployee.ui.unitfilter.models.SelectUnit
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

/**
 * The bindings array holds the views located in the layout by index, with the root
 * ConstraintLayout at index 0.
 */
class FragmentUnitFilteringBindingImpl internal constructor(
    component: androidx.databinding.DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : FragmentUnitFilteringBinding(
    component, root, bindings[1] as TextView,
    bindings[2] as TextView, bindings[3] as TextView,
    bindings[5] as ProgressBar, bindings[4] as RecyclerView
), OnClickListener.Listener {

    /**
     * Locates 7 views under root. sViewsWithIds lets the checkbox_image view be found by its id
     * and placed at index 6.
     */
    constructor( component: DataBindingComponent?, root: View
    ) : this(component, root, ViewDataBinding.mapBindings(
        component, root, 7, null, sViewsWithIds
    ))
    { }

    // One bit per observed LiveData (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val mCallback4: OnClickListener
    @JvmField
    val mCallback5: OnClickListener
    @JvmField
    val mCallback6: OnClickListener

    init {
        titleText.setTag(null)
        subtitleText.setTag(null)
        emptyText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        progressBar.setTag(null)
        unitsRecyclerView.setTag(null)
        setRootTag(root)
        // The id passed here, not the field name, selects the branch in _internalCallbackOnClick.
        // Title is 1, subtitle is 2 and the select-all text is 3, matching the listeners attached
        // in executeBindings.
        mCallback4 = OnClickListener(this, 1)
        mCallback5 = OnClickListener(this, 3)
        mCallback6 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * 0x80 is included in every group mask (0xc2, 0xc5, 0xc8, 0xd0, 0xe0), so a full rebind
     * re-reads all six LiveData.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 9 is handled. Bit 0x40 is in every group mask, so a new view model re-reads
     * and re-registers everything.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            this.viewModel = viewModel as UnitFilteringViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slots match the updateLiveDataRegistration calls in executeBindings: 0 wereChangesMade, 1
     * allUnitsSelected, 2 atLeastOneSelected, 3 items, 4 loadingState, 5 selectAllEnabled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?,
                            fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeChangesMade(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeAllUnitsSelected(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeAtLeastOneSelected(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeItems(`object` as CombinedLiveData<*, *, *>?, fieldId)
            4 -> return onChangeLoadingState(`object` as MutableLiveData<*>?, fieldId)
            5 -> return onChangeSelectAllEnabled(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeChangesMade(changesMade: LiveData<*>?, fieldId: Int): Boolean {
        // Only BR._all notifications dirty the binding; any other field id returns false.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeAllUnitsSelected(allUnitsSelected: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeAtLeastOneSelected(atLeastOneSelected: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeItems(Items: CombinedLiveData<*, *, *>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeLoadingState(LoadingState: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeSelectAllEnabled(SelectAllEnabled: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    override fun _internalCallbackOnClick(sourceView: Int) {
        when(sourceView) {
            1 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null) {
                    Timber.e("Unit Filtering: Cancel")
                    // postValue delivers the event asynchronously on the main thread rather than
                    // setting it immediately.
                    viewModel.saveEvent.postValue(Event(Unit))
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.saveSelectedUnits()
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val authDelegate = viewModel.authDelegate
                    val user = authDelegate.userInfo?.user
                    // Without a signed-in user the click changes nothing.
                    if (user != null) {
                        val selectedUnits = viewModel.selectedFilterUnits
                        val allSelected = viewModel.allUnitsSelected.value == true
                        // Starts as an empty list, so deselecting all without restricted access
                        // clears the whole selection.
                        var newSelection: List<FilterUnit>? = emptyList()
                        val restrictedAccess = viewModel.limitedAccess
                        if (allSelected) {
                            Timber.e("Unit Filtering: Deselect All")
                            // With restricted access only the units with full access are removed
                            if (restrictedAccess) {
                                val fullAccessUnitIds = authDelegate.userInfo!!.unitAccesses
                                    ?.filter { it.accessType == AccessType.FULL }
                                    ?.map { it.unitId }
                                    ?: emptyList()
                                val currentSelection = selectedUnits.value
                                if (currentSelection != null) {
                                    // Keeps only units that lack full access. For example,
                                    // selected ids 1, 2, 3 with full access to 1 and 3 leave only
                                    // 2. A null selection stays empty.
                                    newSelection = currentSelection.filter { !fullAccessUnitIds.contains(it.id) }
                                }
                            }
                        } else {
                            Timber.e("Unit Filtering: Select All")
                            val items = viewModel.items
                            if (restrictedAccess) {
                                val currentSelection = selectedUnits.value ?: emptyList()
                                val addedUnits = items.value
                                    ?.filter { !it.limited }
                                    ?.map { FilterUnit(0, it.id, user.id, it.name) }
                                    ?: emptyList()
                                // distinctBy keeps the first entry per id, so existing selections
                                // win over the new ones. For example, current id 2 plus
                                // non-limited ids 1 and 2 gives 2 then 1.
                                newSelection = (currentSelection + addedUnits).distinctBy { it.id }
                            } else {
                                // Every item is selected here, and a null item list makes the new
                                // selection null.
                                newSelection = items.value?.map { FilterUnit(0, it.id, user.id, it.name) }
                            }
                        }
                        selectedUnits.value = newSelection
                    }
                }
            }
        }
    }

    /**
     * Flags are copied and cleared under the lock, so changes made during binding set bits for the
     * next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var selectAllText: String? = null
        var viewModelAtLeastOneSelectedGetValue = false
        var viewModelItemBinding: ItemBinding<SelectUnit>? = null
        var viewModelItemsGetValue: List<SelectUnit>? = null
        var viewModelItemsNotEmpty = false
        var viewModelLoadingStateGetValue = false
        var viewModelSelectAllEnabledGetValue = false

        if ((dirtyFlags and 0xffL) != 0L) {
            // 0xc2 is allUnitsSelected (0x2) plus the view-model and full-rebind bits.
            if ((dirtyFlags and 0xc2L) != 0L) {
                val viewModelAllUnitsSelected = viewModel?.allUnitsSelected
                updateLiveDataRegistration(1, viewModelAllUnitsSelected)
                val viewModelAllUnitsSelectedGetValue =
                    ViewDataBinding.safeUnbox(viewModelAllUnitsSelected?.value)
                dirtyFlags = dirtyFlags or if (viewModelAllUnitsSelectedGetValue) 0x200L else 0x100L
                // The select-all label is written into emptyText and switches to the deselect
                // title once every unit is selected.
                selectAllText = emptyText.resources.getString(
                    if (viewModelAllUnitsSelectedGetValue)
                        R.string.all_units_deselect_all_title else R.string.all_units_select_all
                )
            }
            // 0xc5 also contains the changesMade bit 0x1. A changesMade notification therefore
            // re-reads atLeastOneSelected, which the subtitle state needs as well.
            if ((dirtyFlags and 0xc5L) != 0L) {
                val viewModelAtLeastOneSelected = viewModel?.atLeastOneSelected
                updateLiveDataRegistration(2, viewModelAtLeastOneSelected)
                viewModelAtLeastOneSelectedGetValue =
                    ViewDataBinding.safeUnbox(viewModelAtLeastOneSelected?.value)
                // 0x800 is set on the local copy only when at least one unit is selected, and it
                // gates the read of changesMade below.
                dirtyFlags = dirtyFlags or if (viewModelAtLeastOneSelectedGetValue) 0x800L else 0x400L
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val viewModelItems = viewModel?.items
                viewModelItemBinding = viewModel?.itemBinding
                updateLiveDataRegistration(3, viewModelItems)
                viewModelItemsGetValue = viewModelItems?.value
                // A null list gives isEmpty ?: false, which is false, so notEmpty is true. Only a
                // non-null empty list yields false and hides the select-all text.
                viewModelItemsNotEmpty = !(viewModelItemsGetValue?.isEmpty() ?: false)
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val viewModelLoadingState = viewModel?.loadingState
                updateLiveDataRegistration(4, viewModelLoadingState)
                viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState?.value)
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                val viewModelSelectAllEnabled = viewModel?.selectAllEnabled
                updateLiveDataRegistration(5, viewModelSelectAllEnabled)
                viewModelSelectAllEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSelectAllEnabled?.value)
            }
        }

        // changesMade is only observed while at least one unit is selected
        var viewModelChangesMadeGetValue = false
        if ((dirtyFlags and 0x800L) != 0L) {
            val viewModelChangesMade = viewModel?.wereChangesMade
            updateLiveDataRegistration(0, viewModelChangesMade)
            viewModelChangesMadeGetValue = ViewDataBinding.safeUnbox(viewModelChangesMade?.value)
        }
        // The subtitle is enabled only when both values are true. For example, atLeastOneSelected
        // true with changes made enables it, while atLeastOneSelected false disables it whatever
        // changesMade holds.
        val saveDirtyFlags = dirtyFlags and 0xc5L
        if (saveDirtyFlags == 0L || !viewModelAtLeastOneSelectedGetValue) {
            viewModelChangesMadeGetValue = false
        }

        // Click listeners and the nested-scrolling setting do not depend on data, so they are set
        // only on a full rebind.
        if ((dirtyFlags and 0x80L) != 0L) {
            titleText.setOnClickListener(mCallback4)
            subtitleText.setOnClickListener(mCallback6)
            emptyText.setOnClickListener(mCallback5)
            unitsRecyclerView.isNestedScrollingEnabled = false
        }
        // The subtitle is touched only when its group (0xc5) was dirty in this pass.
        if (saveDirtyFlags != 0L) {
            subtitleText.isEnabled = viewModelChangesMadeGetValue
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            setVisible(emptyText, viewModelItemsNotEmpty)
            BindingRecyclerViewAdapters.setAdapter(unitsRecyclerView, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            emptyText.isEnabled = viewModelSelectAllEnabledGetValue
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, selectAllText)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            setVisible(progressBar, viewModelLoadingStateGetValue)
        }
    }

    /**
     * Maps view ids that have no binding field to their index in the bindings array; it is filled
     * once, when the class loads.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.checkbox_image, 6)
        }
    }
}
