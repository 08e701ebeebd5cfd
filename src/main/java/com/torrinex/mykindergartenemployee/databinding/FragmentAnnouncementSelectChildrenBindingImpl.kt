package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementChildrenViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import timber.log.Timber

class FragmentAnnouncementSelectChildrenBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAnnouncementSelectChildrenBinding(bindingComponent, root, bindings[1] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as RecyclerView, bindings[2] as TextView), OnClickListener.Listener
{
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    // dirty flag
    var mDirtyFlags = -1L

    // listener Impls
    val selectAllListener: OnClickListener
    val cancelListener: OnClickListener
    val selectListener: OnClickListener

    init {
        titleView.setTag(null)
        subtitleView.setTag(null)
        countView.setTag(null)
        val buttonsContainer = bindings[0] as ConstraintLayout
        buttonsContainer.setTag(null)
        childrenRecyclerView.setTag(null)
        footerView.setTag(null)
        setRootTag(root)
        selectAllListener =  OnClickListener(this,3)
        cancelListener =  OnClickListener(this,1)
        selectListener =  OnClickListener(this,2)
        invalidateAll()
    }
    // @generated
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    // @generated
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // @generated
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // variable id of viewModel
        if (9 == variableId) {
                viewModel = variable as SelectAnnouncementChildrenViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(9)
                requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    // @generated
    override fun onFieldChange(localFieldId: Int, viewModule: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelGroupName(viewModule as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelAtLeastOneSelected(viewModule as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelGroupChildren(viewModule as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelAllChildrenSelected(viewModule as CombinedLiveData<*, *, *>?, fieldId)
            }
        }
        return false
    }
    // @generated
    private fun onChangeViewModelGroupName(viewModelGroupName: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // @generated
    private fun onChangeViewModelAtLeastOneSelected(viewModelAtLeastOneSelected: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // @generated
    private fun onChangeViewModelGroupChildren(viewModelGroupChildren: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    // @generated
    private fun onChangeViewModelAllChildrenSelected(viewModelAllChildrenSelected: CombinedLiveData<*, *, *>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    Timber.e("Receivers: Cancel")
                    // restore the children as they were before editing
                    val initialChildren = viewModel.initialChildren
                    if (initialChildren != null) {
                        viewModel.receiversManager.children.setValue(initialChildren)
                    }
                    viewModel.closeEvent.postValue(Event(Unit))
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    Timber.e("Receivers: Select")
                    viewModel.closeEvent.postValue(Event(Unit))
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.loadChildren()
                    val allSelected = viewModel.allChildrenSelected.value == true
                    val manager = viewModel.receiversManager
                    val children = manager.children
                    val childrenList = manager.children.value
                    if (childrenList != null) {
                        // Toggles the current group for every child, either by its group or by its selected groups
                        for (child in childrenList) {
                            val receiverTypeIndex = viewModel.groupType.ordinal
                            val groupId = viewModel.groupId
                            when (receiverTypeIndex) {
                                0 -> {
                                    if (child.unitId == groupId) {
                                        child.isSelectedInUnit = !allSelected
                                    }
                                }
                                1 -> {
                                    if (child.activityGroupIds.contains(groupId)) {
                                        val selectedGroupIds = child.selectedInActivityGroups.toMutableSet()
                                        if (allSelected) {
                                            selectedGroupIds.remove(groupId)
                                        } else {
                                            selectedGroupIds.add(groupId)
                                        }
                                        child.selectedInActivityGroups = selectedGroupIds.toList()
                                    }
                                }
                            }
                        }
                    }
                    children.setValue(childrenList)
                    if (allSelected) {
                        Timber.e("Receivers: Deselect All")
                    } else {
                        Timber.e("Receivers: Select All")
                    }
                }
            }
        }
    }

    // @generated
    override fun executeBindings() {
        var dirtyFlags:Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val viewModel = this.viewModel

        var viewModelGroupNameGetValue:String? = null
        if ((dirtyFlags and 0x31L) != 0L) {
                // read viewModel.groupName
                val viewModelGroupName = viewModel?.groupName
                updateLiveDataRegistration(0, viewModelGroupName)

                // read viewModel.groupName.getValue()
                viewModelGroupNameGetValue = viewModelGroupName?.value
        }

        var androidxDatabindingViewDataBindingSafeUnboxViewModelAtLeastOneSelectedGetValue:Boolean = false
        if ((dirtyFlags and 0x32L) != 0L) {
                // read viewModel.atLeastOneSelected
                val viewModelAtLeastOneSelected = viewModel?.atLeastOneSelected
                updateLiveDataRegistration(1, viewModelAtLeastOneSelected)

                // read viewModel.atLeastOneSelected.getValue() ? true
                androidxDatabindingViewDataBindingSafeUnboxViewModelAtLeastOneSelectedGetValue = ViewDataBinding.safeUnbox(viewModelAtLeastOneSelected?.value)
        }

        val childrenDirty = (dirtyFlags and 0x34L) != 0L
        // read viewModel.groupChildren and viewModel.itemBinding
        val viewModelGroupChildren = if (childrenDirty) viewModel?.groupChildren else null
        val viewModelItemBinding = if (childrenDirty) viewModel?.itemBinding else null
        if (childrenDirty) {
                updateLiveDataRegistration(2, viewModelGroupChildren)
        }
        // read viewModel.groupChildren.getValue()
        val viewModelGroupChildrenGetValue = viewModelGroupChildren?.value
        var boolean3:Boolean = false
        var countViewAlpha:Float = 0.0f
        if (childrenDirty) {
                // read viewModel.groupChildren.getValue().size() > 0
                boolean3 = (viewModelGroupChildrenGetValue?.size ?: 0) > 0
                if(boolean3) {
                        dirtyFlags = dirtyFlags or 0x80L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x40L
                }

                // read viewModel.groupChildren.getValue().size() > 0 ? 1.0f : 0.5f
                countViewAlpha = if(boolean3) 1.0f else 0.5f
        }

        var countViewAndroidStringStringInstructionLengthUnit:String? = null
        if ((dirtyFlags and 0x38L) != 0L) {
                // read viewModel.allChildrenSelected
                val viewModelAllChildrenSelected = viewModel?.allChildrenSelected
                updateLiveDataRegistration(3, viewModelAllChildrenSelected)

                // read viewModel.allChildrenSelected.getValue() ? true
                val androidxDatabindingViewDataBindingSafeUnboxViewModelAllChildrenSelectedGetValue = ViewDataBinding.safeUnbox(viewModelAllChildrenSelected?.value)
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelAllChildrenSelectedGetValue) {
                        dirtyFlags = dirtyFlags or 0x200L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x100L
                }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelAllChildrenSelectedGetValue ? @string/deselect_all : @string/select_all
                countViewAndroidStringStringInstructionLengthUnit = if(androidxDatabindingViewDataBindingSafeUnboxViewModelAllChildrenSelectedGetValue) countView.resources.getString(R.string.deselect_all)else countView.resources.getString(R.string.select_all)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            this@FragmentAnnouncementSelectChildrenBindingImpl.titleView.setOnClickListener(this@FragmentAnnouncementSelectChildrenBindingImpl.cancelListener)
            this@FragmentAnnouncementSelectChildrenBindingImpl.subtitleView.setOnClickListener(this@FragmentAnnouncementSelectChildrenBindingImpl.selectListener)
            this@FragmentAnnouncementSelectChildrenBindingImpl.countView.setOnClickListener(this@FragmentAnnouncementSelectChildrenBindingImpl.selectAllListener)
            this@FragmentAnnouncementSelectChildrenBindingImpl.childrenRecyclerView.addDividerDecoration(false)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            this@FragmentAnnouncementSelectChildrenBindingImpl.subtitleView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAtLeastOneSelectedGetValue)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            setVisible(this@FragmentAnnouncementSelectChildrenBindingImpl.countView, boolean3)

            this@FragmentAnnouncementSelectChildrenBindingImpl.countView.setEnabled(boolean3)
            BindingRecyclerViewAdapters.setAdapter(this@FragmentAnnouncementSelectChildrenBindingImpl.childrenRecyclerView, viewModelItemBinding, viewModelGroupChildrenGetValue, null, null, null, null)
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this@FragmentAnnouncementSelectChildrenBindingImpl.countView.setAlpha(countViewAlpha)
            }
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this@FragmentAnnouncementSelectChildrenBindingImpl.countView, countViewAndroidStringStringInstructionLengthUnit)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this@FragmentAnnouncementSelectChildrenBindingImpl.footerView, viewModelGroupNameGetValue)
        }
    }
}
