/*
 * Binds a child-selection screen to a SleepingListSelectChildrenViewModel. Six LiveData fields
 * (unitName, atLeastOneSelected, receiver units, wereChangesMade, unitChildren,
 * allChildrenSelected) feed the title, the children list, a toggle's text and enabled state, and a
 * button's enabled state. Each field has its own dirty bit from 0x1 to 0x20, with 0x40 for the
 * view model and 0x80 for a full refresh. Three click listeners route into
 * _internalCallbackOnClick by source id: 1 restores the saved selection and navigates back, 2
 * navigates back, and 3 selects or deselects every child of the current unit. Selection edits are
 * made in place and then written back through receiversManager.children so its observers are
 * notified.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers.SleepingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectChild
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectChildrenViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

/**
 * The superclass receives mapped views 1, 3, 4, 5 and 2, in that order. Index 0 is the root
 * ConstraintLayout, whose tag is cleared in init.
 */
class FragmentSleepingListSelectChildrenBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSleepingListSelectChildrenBinding(
    component,
    root,
    bindings[1] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as RecyclerView,
    bindings[2] as TextView
),
    OnClickListener.Listener {

    /**
     * Starts with all bits set, and init narrows it to 0x80 via invalidateAll. The bits above 0xff
     * (0x100 to 0x2000) are only ever set in the local copy inside executeBindings, never stored
     * here.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val selectItemListener: OnClickListener

    @JvmField
    val mCallback68: OnClickListener

    @JvmField
    val mCallback70: OnClickListener

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 6, null, null)
    )

    init {
        descriptionText.tag = null
        emptyText.tag = null
        subtitleText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        childrenRecyclerView.tag = null
        titleText.tag = null
        setRootTag(root)
        // listeners
        selectItemListener = OnClickListener(this, 2)
        mCallback68 = OnClickListener(this, 1)
        mCallback70 = OnClickListener(this, 3)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask tested in executeBindings, so the next rebind refreshes all
            // views and installs the click listeners again.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            this.viewModel = variable as SleepingListSelectChildrenViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot numbers follow updateLiveDataRegistration: 0 unitName, 1 atLeastOneSelected, 2 receiver
     * units, 3 wereChangesMade, 4 unitChildren and 5 allChildrenSelected. The handlers set the
     * bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 respectively.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelEmptyText(`object`, fieldId)
            1 -> return onChangeViewModelAllSelected(`object`, fieldId)
            2 -> return onChangeViewModelReceiversManagerUnits(`object`, fieldId)
            3 -> return onChangeViewModelSelectAllEnabled(`object`, fieldId)
            4 -> return onChangeViewModelChildren(`object`, fieldId)
            5 -> return onChangeViewModelIsEmpty(`object`, fieldId)
        }
        return false
    }

    /**
     * As in the other five handlers, only fieldId 0 (the LiveData value) marks the field dirty,
     * and true requests a rebind.
     */
    private fun onChangeViewModelEmptyText(viewModelEmptyText: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAllSelected(viewModelAllSelected: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReceiversManagerUnits(
        viewModelReceiversManagerUnits: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectAllEnabled(
        viewModelSelectAllEnabled: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelChildren(viewModelChildren: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsEmpty(viewModelIsEmpty: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var childrenAlpha = 0.0f
        var viewModelEmptyTextGetValue: String? = null
        var hasUnits = false
        var selectAllEnabled = false
        var itemBinding: ItemBinding<Any>? = null
        var children: List<SleepingListSelectChild>? = null
        var hasChildren = false
        var selectAllText: String? = null

        val viewModel = viewModel

        // Each block below tests its own bit plus 0x40 and 0x80. For example, 0xc1 is for unitName
        // and 0xc4 for the units list, so an unrelated change skips that block.
        if (dirtyFlags and 0xffL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelEmptyText = viewModel?.unitName

                updateLiveDataRegistration(0, viewModelEmptyText)

                viewModelEmptyTextGetValue = viewModelEmptyText?.value as String?
            }

            if (dirtyFlags and 0xc4L != 0L) {
                val receiversManagerUnits =
                    if (viewModel != null) viewModel.receiversManager.units else null
                updateLiveDataRegistration(2, receiversManagerUnits)
                // hasUnits is true only for a non-null list with at least one entry. A null or
                // empty list hides subtitleText.
                val units = receiversManagerUnits?.value as List<*>?
                hasUnits = (units?.size ?: 0) > 0
            }

            // 0xca = 0x2|0x8|0x40|0x80. wereChangesMade is re-read when either it or
            // atLeastOneSelected changed, because the button's enabled state needs both values.
            val selectAllEnabledFlags = dirtyFlags and 0xcaL
            if (selectAllEnabledFlags != 0L) {
                val viewModelSelectAllEnabled = viewModel?.wereChangesMade

                updateLiveDataRegistration(3, viewModelSelectAllEnabled)

                selectAllEnabled = ViewDataBinding.safeUnbox(viewModelSelectAllEnabled?.value as Boolean?)
                // 0x800 marks that allSelected has to be read below
                if (selectAllEnabledFlags != 0L) {
                    // Example: only atLeastOneSelected changed (bit 0x2). Then 0x2 & 0xca is
                    // non-zero and wereChangesMade is read. If it is true, 0x800 is added and the
                    // block after this section re-reads atLeastOneSelected.
                    dirtyFlags = if (selectAllEnabled) dirtyFlags or 0x800L else dirtyFlags or 0x400L
                }
            }

            // 0xd0 = 0x10|0x40|0x80. itemBinding is read together with the list, so the adapter
            // below gets both from the same view model.
            val childrenFlags = dirtyFlags and 0xd0L
            if (childrenFlags != 0L) {
                val viewModelChildren = viewModel?.unitChildren
                itemBinding = viewModel?.itemBinding

                updateLiveDataRegistration(4, viewModelChildren)

                children = viewModelChildren?.value
                hasChildren = (children?.size ?: 0) > 0
                if (childrenFlags != 0L) {
                    dirtyFlags = if (hasChildren) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
                }
                // A unit with no children dims subtitleText and disables it. An empty or null list
                // gives alpha 0.5 and isEnabled false, and any child gives alpha 1.0.
                childrenAlpha = if (hasChildren) 1.0f else 0.5f
            }

            // 0xe0 = 0x20|0x40|0x80. The allChildrenSelected value chooses which of two string
            // resources becomes subtitleText's text.
            val isEmptyFlags = dirtyFlags and 0xe0L
            if (isEmptyFlags != 0L) {
                val viewModelIsEmpty = viewModel?.allChildrenSelected

                updateLiveDataRegistration(5, viewModelIsEmpty)

                // safeUnbox maps a missing value to false, so without data the else-branch string
                // is shown.
                val isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty?.value as Boolean?)
                if (isEmptyFlags != 0L) {
                    dirtyFlags = if (isEmpty) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
                val resources: Resources
                val stringId: Int
                if (isEmpty) {
                    resources = subtitleText.resources
                    stringId = 2132017296
                } else {
                    resources = subtitleText.resources
                    stringId = 2132017309
                }
                selectAllText = resources.getString(stringId)
            }
        }

        var selectButtonEnabled: Boolean
        // atLeastOneSelected is read and observed only when 0x800 was set above, which happens
        // only when wereChangesMade is true.
        if (dirtyFlags and 0x800L != 0L) {
            val viewModelAllSelected = viewModel?.atLeastOneSelected

            updateLiveDataRegistration(1, viewModelAllSelected)

            selectButtonEnabled = ViewDataBinding.safeUnbox(viewModelAllSelected?.value as Boolean?)
        } else {
            selectButtonEnabled = false
        }
        val selectButtonFlags = 0xcaL and dirtyFlags
        // The select button (emptyText) is enabled only when wereChangesMade and
        // atLeastOneSelected are both true. For example, true/false gives false, and false
        // disables it without atLeastOneSelected being read.
        if (selectButtonFlags == 0L || !selectAllEnabled) {
            selectButtonEnabled = false
        }

        if (dirtyFlags and 0x80L != 0L) {
            // Listeners and nested scrolling are set only on a full refresh (0x80), which init
            // triggers once.
            descriptionText.setOnClickListener(mCallback68)
            emptyText.setOnClickListener(selectItemListener)
            subtitleText.setOnClickListener(mCallback70)
            childrenRecyclerView.isNestedScrollingEnabled = false
        }
        if (selectButtonFlags != 0L) {
            emptyText.isEnabled = selectButtonEnabled
        }
        if (dirtyFlags and 0xc4L != 0L) {
            setVisible(subtitleText, hasUnits)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // The alpha is applied only when getBuildSdkInt() is at least 11. Below that, only
            // isEnabled changes.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                subtitleText.alpha = childrenAlpha
            }
            subtitleText.isEnabled = hasChildren
            // The adapter receives the same list read that decided hasChildren, so the dimmed
            // state and the shown rows always agree.
            BindingRecyclerViewAdapters.setAdapter(childrenRecyclerView, itemBinding, children, null, null, null, null)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            TextViewBindingAdapter.setText(subtitleText, selectAllText)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            // titleText shows the unitName value. With no view model or no value, the text is set
            // to null.
            TextViewBindingAdapter.setText(titleText, viewModelEmptyTextGetValue)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            // Source 1 (descriptionText) undoes the selection edits for the current unit, then
            // navigates back.
            1 -> {
                val viewModel = viewModel
                // is viewModel != null
                if (viewModel != null) {
                    Timber.Forest.e("Members: Cancel")
                    // If childIds is null, the restore is skipped but navigation still happens.
                    val initialSelectedIds = viewModel.childIds
                    if (initialSelectedIds != null) {
                        // restore the selection the screen was opened with
                        val receiversManager: SleepingListReceiversManager = viewModel.receiversManager
                        val receivers = receiversManager.children
                        var updatedReceivers: List<SleepingListSelectChild>? = null
                        val currentReceivers = receiversManager.children.value
                        if (currentReceivers != null) {
                            for (child in currentReceivers) {
                                // Only children whose unitId matches the view model's unitId are
                                // touched. With childIds = [3] and unit children 3 and 4, child 3
                                // ends up selected and child 4 deselected, while children of other
                                // units keep their state.
                                if (child.unitId == viewModel.unitId) {
                                    child.selected = initialSelectedIds.contains(child.id)
                                }
                            }
                            updatedReceivers = currentReceivers
                        }
                        // The same list object is set again so observers of
                        // receiversManager.children see the in-place edits. setValue must run on
                        // the main thread, which holds for click callbacks. If the list was null,
                        // null is set.
                        receivers.setValue(updatedReceivers)
                    }
                    // postValue hands the Event to navigateBack's observers on the main thread
                    // later, not during this call.
                    viewModel.navigateBack.postValue(Event(Unit))
                }
            }
            // Source 2 (emptyText) keeps the current selection and only navigates back.
            2 -> {
                val viewModel = viewModel
                // is viewModel != null
                if (viewModel != null) {
                    Timber.Forest.e("Members: Select")
                    viewModel.navigateBack.postValue(Event(Unit))
                }
            }
            3 -> {
                val viewModel = viewModel
                // is viewModel != null
                if (viewModel != null) {
                    // Runs before any child is changed here, so it sees the selection as it was
                    // before the toggle.
                    viewModel.saveInitialChildIds()
                    val viewModelChildren = viewModel.unitChildren
                    val selectedCount = viewModelChildren.value?.filter { it.selected }?.size
                    // The count comes from unitChildren: 4 of 4 selected gives true, and 3 of 4
                    // gives false. An empty list gives 0 == 0 and a null value gives null == null,
                    // and both of these count as all selected.
                    val allSelected = selectedCount == viewModelChildren.value?.size
                    // toggle every child of the group: deselect if all were selected, else select
                    val receiversManager: SleepingListReceiversManager = viewModel.receiversManager
                    val receivers = receiversManager.children
                    var updatedReceivers: List<SleepingListSelectChild>? = null
                    val currentReceivers = receiversManager.children.value
                    if (currentReceivers != null) {
                        for (child in currentReceivers) {
                            if (child.unitId == viewModel.unitId) {
                                // The edit goes through receiversManager.children filtered by
                                // unitId. 3 of 4 selected makes every child of the unit selected,
                                // and 4 of 4 deselects them all.
                                child.selected = !allSelected
                            }
                        }
                        updatedReceivers = currentReceivers
                    }
                    // As in source 1, setting the same list again notifies observers of the
                    // in-place edits.
                    receivers.setValue(updatedReceivers)
                    if (allSelected) {
                        Timber.Forest.e("Members: Deselect All")
                    } else {
                        Timber.Forest.e("Members: Select All")
                    }
                }
            }
        }
    }
}
