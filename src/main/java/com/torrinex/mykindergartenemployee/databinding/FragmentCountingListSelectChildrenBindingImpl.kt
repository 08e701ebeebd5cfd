/*
 * Binds a screen listing the children of one unit or activity group to a
 * CountingListSelectChildrenViewModel. Four observed values set bits 0x01–0x08: group name,
 * at-least-one-selected, group children and all-children-selected. The model sets 0x10 and a full
 * rebind sets 0x20. executeBindings reads only dirty values, then updates the group title, the
 * Select button, the toggle-all text and the list. Three click listeners, attached on the full
 * pass, reach _internalCallbackOnClick by source id (1 cancel, 2 select, 3 toggle all). Selection
 * edits go into receiversManager.children, and both cancel and select post an Event to
 * selectionSource.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class FragmentCountingListSelectChildrenBindingImpl
private constructor(component: DataBindingComponent?, view: View, variables: Array<Any?>) :
    FragmentCountingListSelectChildrenBinding(component, view,
        variables[1] as TextView,
        variables[3] as TextView,
        variables[4] as TextView,
        variables[5] as RecyclerView,
        variables[2] as TextView), OnClickListener.Listener {
    // One bit per observed field (0x01..0x08), 0x10 for the view model, 0x20 for a full rebind
    var dirtyFlags: Long = -1L
    val selectClickListener: OnClickListener
    val toggleAllClickListener: OnClickListener
    val cancelClickListener: OnClickListener

    // mapBindings collects 6 views; no id map is needed because every view is bound.
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null))

    // Slot n from updateLiveDataRegistration sets bit 1 shl n; for example, all-children-selected
    // (slot 3) sets 0x08.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelGroupName(obj as LiveData<*>?, fieldId)
        1 -> onChangeViewModelAtLeastOneSelected(obj as LiveData<*>?, fieldId)
        2 -> onChangeViewModelGroupChildren(obj as LiveData<*>?, fieldId)
        3 -> onChangeViewModelAllChildrenSelected(obj as CombinedLiveData<*, *, *>?, fieldId)
        else -> false
    }

    // Only id 9 is handled. 0x10 is in every field mask, so a new model refreshes every bound
    // view.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 9) return false
        mviewModel = variable as CountingListSelectChildrenViewModel?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        requestRebind()
        return true
    }

    // Accepts only fieldId 0, a change of the whole value; other ids return false and request no
    // rebind.
    private fun onChangeViewModelAllChildrenSelected(data: CombinedLiveData<*, *, *>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        return true
    }

    private fun onChangeViewModelAtLeastOneSelected(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelGroupChildren(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelGroupName(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    // Dispatches on the source id each OnClickListener was built with in init. Every branch does
    // nothing when mviewModel is null.
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val mViewModel = mviewModel
                if (mViewModel != null) {
                    Timber.Forest.e("Members: Cancel")
                    // Cancel restores receiversManager.children from childNames when that is
                    // non-null, then posts the same event that Select posts.
                    mViewModel.childNames?.let { mViewModel.receiversManager.children.setValue(it) }
                    mViewModel.selectionSource.postValue(Event(Unit))
                }
            }
            2 -> {
                val mViewModel = mviewModel
                if (mViewModel != null) {
                    Timber.Forest.e("Members: Select")
                    // Select keeps the current selection and only posts the completion event.
                    mViewModel.selectionSource.postValue(Event(Unit))
                }
            }
            3 -> {
                val mViewModel = mviewModel
                if (mViewModel != null) {
                    mViewModel.loadChildNames()
                    // A null value counts as not all selected, so the tap selects every child in
                    // the group.
                    val selectedAll = mViewModel.allChildrenSelected.value == true
                    // Toggle the selection of every child that belongs to the current unit or activity group
                    mViewModel.receiversManager.children.setValue(mViewModel.receiversManager.children.value?.onEach {
                        // Ordinal 0 matches on unitId and ordinal 1 on activityGroupIds; any other
                        // ordinal leaves every child unchanged.
                        when (mViewModel.groupType.ordinal) {
                            0 -> {
                                if (it.unitId == mViewModel.groupId) it.selectedInUnit = !selectedAll
                            }
                            1 -> {
                                if (mViewModel.groupId in it.activityGroupIds) {
                                    // Going through a set keeps groupId from appearing twice. For
                                    // example, [4, 7] with groupId 7 stays [4, 7] when selecting
                                    // and becomes [4] when deselecting.
                                    val selected = it.selectedInActivityGroups.toMutableSet()
                                    if (selectedAll) selected.remove(mViewModel.groupId) else selected.add(mViewModel.groupId)
                                    it.selectedInActivityGroups = selected.toList()
                                }
                            }
                            else -> {}
                        }
                    })
                    when (selectedAll) {
                        true -> Timber.Forest.e("Members: Deselect All")
                        false -> Timber.Forest.e("Members: Select All")
                    }
                }
            }
        }
    }

    // Flags are copied and zeroed under the lock, so changes during the pass are kept for the next
    // one.
    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = mviewModel
        var alpha = 0.0f
        var viewModelGroupName: String? = null
        var viewModelAtLeastOneSelected = false
        var mGroupChildrenItemBinding: ItemBinding<CountingListSelectChild>? = null
        var viewModelGroupChildren: List<CountingListSelectChild>? = null
        var hasChildren = false
        var selectAllString: String? = null
        // 0x3f covers all four field bits plus the model and full bits, so nothing is read when no
        // bit is set.
        if (mDirtyFlags and 0x3fL != 0L) {
            if (mDirtyFlags and 0x31L != 0L) {
                val groupName = model?.groupName
                updateLiveDataRegistration(0, groupName)
                viewModelGroupName = groupName?.value
            }
            if (mDirtyFlags and 0x32L != 0L) {
                val atLeastOneSelected = model?.atLeastOneSelected
                updateLiveDataRegistration(1, atLeastOneSelected)
                viewModelAtLeastOneSelected = ViewDataBinding.safeUnbox(atLeastOneSelected?.value)
            }
            val childrenDirty = mDirtyFlags and 0x34L
            if (childrenDirty != 0L) {
                val groupChildren = model?.groupChildren
                if (model != null) {
                    // itemBinding is read without observation, so it is refreshed only when this
                    // block runs.
                    mGroupChildrenItemBinding = model.itemBinding
                }
                updateLiveDataRegistration(2, groupChildren)
                viewModelGroupChildren = groupChildren?.value
                // A null list counts as empty. hasChildren is then false, so the toggle text is
                // hidden, disabled and drawn at alpha 0.5.
                hasChildren = (viewModelGroupChildren?.size ?: 0) > 0
                if (childrenDirty != 0L) {
                    mDirtyFlags = mDirtyFlags or if (hasChildren) 128L else 64L
                }
                alpha = if (hasChildren) 1.0f else 0.5f
            }
            val allSelectedDirty = mDirtyFlags and 0x38L
            if (allSelectedDirty != 0L) {
                val allChildrenSelected = model?.allChildrenSelected
                updateLiveDataRegistration(3, allChildrenSelected)
                // safeUnbox maps null to false, which picks the select-all label.
                val viewModelAllChildrenSelected = ViewDataBinding.safeUnbox(allChildrenSelected?.value)
                if (allSelectedDirty != 0L) {
                    mDirtyFlags = mDirtyFlags or if (viewModelAllChildrenSelected) 512L else 256L
                }
                val resources: Resources
                val stringId: Int
                if (viewModelAllChildrenSelected) {
                    resources = this.doneText.resources
                    stringId = R.string.kl_countingListMembers_deselectAll
                } else {
                    resources = this.doneText.resources
                    stringId = R.string.kl_countingListMembers_selectAll
                }
                // The label is resolved through doneText's resources, so it follows that view's
                // configuration.
                selectAllString = resources.getString(stringId)
            }
        }
        // batch finished
        if (mDirtyFlags and 0x20L != 0L) {
            this.childrenToBeCountedTitle.setOnClickListener(cancelClickListener)
            this.countChildrenToBeCounted.setOnClickListener(selectClickListener)
            this.doneText.setOnClickListener(toggleAllClickListener)
            this.recyclerView.addDividerDecoration(false)
        }
        // Select is enabled only while at least one child is selected.
        if (mDirtyFlags and 0x32L != 0L) this.countChildrenToBeCounted.isEnabled = viewModelAtLeastOneSelected
        if (mDirtyFlags and 0x34L != 0L) {
            setVisible(this.doneText, hasChildren)
            this.doneText.isEnabled = hasChildren
            // Only the model's itemBinding and the children list are passed; every optional
            // adapter argument is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mGroupChildrenItemBinding, viewModelGroupChildren, null, null, null, null)
            // The SDK check keeps the alpha setter, added in API 11, off older platforms.
            if (ViewDataBinding.getBuildSdkInt() >= 11) this.doneText.alpha = alpha
        }
        if (mDirtyFlags and 0x38L != 0L) TextViewBindingAdapter.setText(this.doneText, selectAllString)
        if (mDirtyFlags and 0x31L != 0L) TextViewBindingAdapter.setText(this.selectAllChildrenForCounting, viewModelGroupName)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask, so this alone forces a complete pass.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    init {
        this.childrenToBeCountedTitle.tag = null
        this.countChildrenToBeCounted.tag = null
        this.doneText.tag = null
        (variables[0] as ConstraintLayout).tag = null
        this.recyclerView.tag = null
        this.selectAllChildrenForCounting.tag = null
        setRootTag(view)
        // The source ids must match the branches in _internalCallbackOnClick: 1 cancel, 2 select,
        // 3 toggle.
        this.selectClickListener = OnClickListener(this, 2)
        this.toggleAllClickListener = OnClickListener(this, 3)
        this.cancelClickListener = OnClickListener(this, 1)
        // Schedules the first full pass, which attaches the listeners created just above.
        invalidateAll()
    }
}
