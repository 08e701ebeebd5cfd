/*
 * Binds a sleeping-list unit-selection view model to a layout made of a select-all title, a unit
 * list, a progress bar and an empty-state text. Four observed LiveData report changes through
 * onFieldChange, and each sets its own bit in dirtyFlags. setVariable sets the view-model bit and
 * invalidateAll sets the full-rebind bit. executeBindings takes the accumulated bits under the
 * lock, re-reads and re-registers only the LiveData whose group is dirty, then updates the
 * matching views. A click on the title reaches _internalCallbackOnClick through mCallback2 and
 * toggles the selection of every child.
 */
package com.torrinex.mykindergartenemployee.databinding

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
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectUnitsViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

/**
 * The bindings array holds the views located in the layout by index: index 0 is the root
 * ConstraintLayout and index 4 is the progress bar, which the parent type does not expose.
 */
class FragmentSleepingListSelectUnitsBindingImpl internal constructor(
    component: androidx.databinding.DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : FragmentSleepingListSelectUnitsBinding(
    component, root, bindings[2] as TextView, bindings[3]
            as RecyclerView, bindings[1] as TextView
), OnClickListener.Listener {

    /**
     * Locates the 5 views under root and fills the array that the primary constructor casts by
     * index.
     */
    constructor(component:  DataBindingComponent?, root: View
    ) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null))
    { }

    // One bit per observed LiveData (0x1..0x8), 0x10 for the view model, 0x20 for a full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val mboundView4: ProgressBar
    /**
     * Created with id 1, so a title click calls _internalCallbackOnClick(1).
     */
    @JvmField
    val mCallback2: OnClickListener

    /**
     * Clears the tags used to locate the views and creates the click callback. It then schedules a
     * full first bind, so the views are populated before any LiveData has changed.
     */
    init {
        titleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView4 = bindings[4] as ProgressBar
        mboundView4.setTag(null)
        unitsRecyclerView.setTag(null)
        emptyText.setTag(null)
        setRootTag(root)
        mCallback2 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x20 rather than adding to them. Because 0x20 is part of every group
     * mask (0x31, 0x32, 0x34, 0x38), one full bind re-reads all four LiveData.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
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
     * Only variable id 9 is handled, and any other id returns false. The 0x10 bit is also part of
     * every group mask, so a new view model causes all LiveData to be re-read and re-registered
     * from it.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            this.viewModel = viewModel as SleepingListSelectUnitsViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 units, 1
     * allUnitsSelected, 2 items, 3 loadingState. Returning true requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?,
                            fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeUnits(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeAllUnitsSelected(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeItems(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeLoadingState(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeUnits(Units: LiveData<*>?, fieldId: Int): Boolean {
        // Notifications for any field other than BR._all are ignored and do not dirty the binding.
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

    private fun onChangeItems(Items: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeLoadingState(LoadingState: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    /**
     * sourceView is not checked, because the title is the only clickable view.
     */
    override fun _internalCallbackOnClick(sourceView: Int) {
        // localize variables for thread safety
        val viewModel = this.viewModel
        if (viewModel != null) {

            viewModel.initSelectedIds()
            val children = viewModel.receiversManager.children
            // all is true when every child is selected. For example, 2 selected out of 3 gives
            // false, so all three become selected. An empty list gives 0 == 0 and is treated as
            // all selected.
            val all = children.value?.count { it.selected == true } == children.value?.size

            children.value?.let { it ->
                for (child in it) { child.selected = !all }
            }
            // The children were mutated in place, so the same list is assigned again to notify
            // observers.
            children.value = children.value


            if (all) {
                Timber.e("Members: Deselect All")
            } else {
                Timber.e("Members: Select All")
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass and is not lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var viewModelUnitsAlpha = 0.0f
        var viewModelUnitsNotEmpty = false
        var selectAllText: String? = null
        var viewModelItemBinding: ItemBinding<SleepingListSelectUnit>? = null
        var viewModelItemsGetValue: List<SleepingListSelectUnit>? = null
        var viewModelLoadingStateGetValue = false
        var viewModelNotLoading = false

        // 0x3f covers the four LiveData bits plus the view-model and full-rebind bits.
        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelUnits = viewModel?.receiversManager?.units
                updateLiveDataRegistration(0, viewModelUnits)
                val viewModelUnitsGetValue = viewModelUnits?.value
                // A null unit list counts as empty. In that case the title is hidden, disabled and
                // given 0.5 alpha; one or more units gives full alpha.
                viewModelUnitsNotEmpty = (viewModelUnitsGetValue?.size ?: 0) > 0
                dirtyFlags = dirtyFlags or if (viewModelUnitsNotEmpty) 0x200L else 0x100L
                viewModelUnitsAlpha = if (viewModelUnitsNotEmpty) 1.0f else 0.5f
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val viewModelAllUnitsSelected = viewModel?.allUnitsSelected
                updateLiveDataRegistration(1, viewModelAllUnitsSelected)
                val viewModelAllUnitsSelectedGetValue =
                    ViewDataBinding.safeUnbox(viewModelAllUnitsSelected?.value)
                dirtyFlags = dirtyFlags or if (viewModelAllUnitsSelectedGetValue) 0x80L else 0x40L
                selectAllText = titleText.resources.getString(if (viewModelAllUnitsSelectedGetValue)
                    R.string.all_units_deselect_all_title else R.string.all_units_select_all
                )
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelItems = viewModel?.items
                viewModelItemBinding = viewModel?.itemBinding
                updateLiveDataRegistration(2, viewModelItems)
                viewModelItemsGetValue = viewModelItems?.value
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                val viewModelLoadingState = viewModel?.loadingState
                updateLiveDataRegistration(3, viewModelLoadingState)
                viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState?.value)
                viewModelNotLoading = !viewModelLoadingStateGetValue
            }
        }

        if ((dirtyFlags and 0x31L) != 0L) {
            setVisible(titleText, viewModelUnitsNotEmpty)
            titleText.isEnabled = viewModelUnitsNotEmpty
            // Alpha is applied only when the SDK level reported here is at least 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                titleText.alpha = viewModelUnitsAlpha
            }
        }
        // The click listener and the nested-scrolling setting do not depend on data, so they are
        // set only on a full rebind.
        if ((dirtyFlags and 0x20L) != 0L) {
            titleText.setOnClickListener(mCallback2)
            unitsRecyclerView.isNestedScrollingEnabled = false
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(titleText, selectAllText)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            setVisible(mboundView4, viewModelLoadingStateGetValue)
            // The empty text is shown whenever loading is false, independent of how many items
            // there are.
            setVisible(emptyText, viewModelNotLoading)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // Passes the item binding and the current list to the list adapter; the remaining
            // adapter parameters are left null.
            BindingRecyclerViewAdapters.setAdapter(unitsRecyclerView, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null)
        }
    }

}
