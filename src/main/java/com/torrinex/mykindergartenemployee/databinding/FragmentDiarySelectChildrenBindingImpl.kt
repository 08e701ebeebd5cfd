/*
 * Binds the receiver-picker screen to DiarySelectChildrenViewModel and sends its three clickable
 * texts back into that view model. Four LiveData slots each own one dirty bit: group name 0x1,
 * at-least-one-selected 0x2, group children 0x4 and all-selected 0x8. Assigning a view model adds
 * 0x10, which every slot's mask includes, and invalidateAll sets 0x20, which attaches the click
 * listeners. executeBindings snapshots and clears the bits, re-reads only the LiveData whose
 * section is dirty, and then updates the matching views. Clicks return through
 * _internalCallbackOnClick: source 1 comes from titleText, 2 from subtitleText and 3 from
 * countText.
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
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class FragmentDiarySelectChildrenBindingImpl : FragmentDiarySelectChildrenBinding, OnClickListener.Listener {

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x20.
     */
    var dirtyFlags: Long = -1L
    /**
     * Each listener forwards its view's click to _internalCallbackOnClick with the id given in the
     * constructor. The number in the field name is not that id: callback21 uses 1, callback20 uses
     * 2 and callback19 uses 3.
     */
    val callback21: OnClickListener
    val callback20: OnClickListener
    val callback19: OnClickListener

    /**
     * mapBindings collects 6 views from the root. Indices 1 to 5 go to the base class in its
     * parameter order, and index 0 is the root ConstraintLayout.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null))

    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(component, root, bindings[1] as TextView
    , bindings[3] as TextView
    , bindings[4] as TextView
    , bindings[5] as RecyclerView
    , bindings[2] as TextView
    ) {
        // Clears the tags that were used to locate each bound view while mapping.
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.countText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.childList.setTag(null)
        this.footerText.setTag(null)
        setRootTag(root)
        // listeners
        callback19 = OnClickListener(this, 3)
        callback21 = OnClickListener(this, 1)
        callback20 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Keeps only 0x20. The LiveData sections test 0x31, 0x32, 0x34 and 0x38, none of which
            // contain 0x20, so with this bit alone a pass only attaches the listeners and the
            // divider setting.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Slot n sets bit 1 shl n. The slots follow the registration order in
                // executeBindings: 0 groupName, 1 atLeastOneSelected, 2 groupChildren, 3
                // allChildrenSelected.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            this.mViewModel = variable as DiarySelectChildrenViewModel?
            synchronized(this) {
                // 0x10 is part of every LiveData section mask, so a new view model re-reads all
                // four values on the next pass.
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun _internalCallbackOnClick(sourceId: Int) {
        val unit = Unit
        // Source 1 restores the saved child list and signals childrenData. Source 2 signals
        // childrenData only. Source 3 flips the selection for the current group. Any other id does
        // nothing, and so does any id while the view model is null.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val viewModel = mViewModel
                    if (viewModel != null) {
                        viewModel.loadChildNames()
                        // A null allChildrenSelected counts as false, so an unknown state leads to
                        // selecting every child.
                        val allSelected = viewModel.allChildrenSelected.value == true
                        val receiversManager = viewModel.receiversManager
                        val receiversLiveData = receiversManager.childrenGroups
                        val receivers = receiversManager.childrenGroups.value as List<DiarySelectChild>?
                        if (receivers != null) {
                            // select or deselect every child of the current group
                            for (child in receivers) {
                                // Ordinal 0 flips isSelectedInUnit for children whose unitId
                                // equals groupId. Ordinal 1 adds groupId to, or removes it from,
                                // selectedInActivityGroups for children that belong to that
                                // activity group. Other ordinals change nothing. Example:
                                // allSelected is true, groupId is 4, a child is in groups [4, 7]
                                // and is selected in [4]; the child ends up selected in [].
                                val type = viewModel.groupType.ordinal
                                val groupId = viewModel.groupId
                                when (type) {
                                    0 -> {
                                        if (child.unitId == groupId) {
                                            child.isSelectedInUnit = !allSelected
                                        }
                                    }
                                    1 -> {
                                        if (child.activityGroupIds.contains(groupId)) {
                                            // Works on a set copy, so adding an id that is already
                                            // present does not duplicate it. The child then gets a
                                            // new list instead of having its old one changed in
                                            // place.
                                            val set = child.selectedInActivityGroups.toMutableSet()
                                            if (allSelected) {
                                                set.remove(groupId)
                                            } else {
                                                set.add(groupId)
                                            }
                                            child.selectedInActivityGroups = set.toList()
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        // Sets the same list instance back after its elements were changed, so the
                        // LiveData's observers are notified. If the list was null, null is set.
                        receiversLiveData.setValue(receivers)
                        val forest = Timber.Forest
                        // The log text describes the action just taken: "Deselect All" when
                        // everything was selected before the click.
                        if (allSelected) {
                            forest.e("Receivers: Deselect All")
                        } else {
                            forest.e("Receivers: Select All")
                        }
                    }
                }
            } else {
                val viewModel = mViewModel
                if (viewModel != null) {
                    Timber.Forest.e("Receivers: Select")
                    // Posts a one-shot Event with no payload. postValue delivers it on the main
                    // thread later, not during this call.
                    viewModel.childrenData.postValue(Event(unit))
                }
            }
        } else {
            val viewModel = mViewModel
            if (viewModel != null) {
                Timber.Forest.e("Receivers: Cancel")
                // Cancel puts back the list kept in childNames, if there is one. A null childNames
                // leaves the current selection in place, and the close signal is posted either
                // way.
                val initialReceivers = viewModel.childNames
                if (initialReceivers != null) {
                    viewModel.receiversManager.childrenGroups.setValue(initialReceivers)
                }
                viewModel.childrenData.postValue(Event(unit))
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel
        var countTextAlpha = 0.0f
        var viewModelGroupNameValue: String? = null
        var viewModelAtLeastOneSelectedValue = false
        var viewModelItemBinding: ItemBinding<in DiarySelectChild>? = null
        var viewModelGroupChildrenValue: List<DiarySelectChild>? = null
        var hasGroupChildren = false
        var countTextString: String? = null
        // Mask 0x3f means at least one of the six bits is set, so some value may need re-reading.
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                var viewModelGroupNameLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelGroupNameLiveData = viewModel.groupName
                }
                updateLiveDataRegistration(0, viewModelGroupNameLiveData)
                if (viewModelGroupNameLiveData != null) {
                    viewModelGroupNameValue = viewModelGroupNameLiveData.value as String?
                }
            }
            if (dirtyFlags and 0x32L != 0L) {
                var viewModelAtLeastOneSelectedLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelAtLeastOneSelectedLiveData = viewModel.atLeastOneSelected
                }
                updateLiveDataRegistration(1, viewModelAtLeastOneSelectedLiveData)
                // safeUnbox turns a null Boolean into false, so the subtitle is disabled until a
                // value arrives.
                viewModelAtLeastOneSelectedValue = ViewDataBinding.safeUnbox(if (viewModelAtLeastOneSelectedLiveData != null) viewModelAtLeastOneSelectedLiveData.value as Boolean? else null)
            }
            val dirtyFlagsVariable2 = dirtyFlags and 0x34L
            if (dirtyFlagsVariable2 != 0L) {
                var viewModelGroupChildren: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelGroupChildren = viewModel.groupChildren
                    viewModelItemBinding = viewModel.itemBinding
                }
                updateLiveDataRegistration(2, viewModelGroupChildren)
                if (viewModelGroupChildren != null) {
                    viewModelGroupChildrenValue = viewModelGroupChildren.value as List<DiarySelectChild>?
                }
                // A null list counts as size 0. Three children give true, so countText is visible,
                // enabled and at alpha 1.0. An empty or missing list gives false and alpha 0.5.
                hasGroupChildren = (viewModelGroupChildrenValue?.size ?: 0) > 0
                if (dirtyFlagsVariable2 != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasGroupChildren) 128L else 64L)
                }
                countTextAlpha = if (hasGroupChildren) 1.0f else 0.5f
            }
            val dirtyFlagsVariable3 = dirtyFlags and 0x38L
            if (dirtyFlagsVariable3 != 0L) {
                var viewModelAllChildrenSelected: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelAllChildrenSelected = viewModel.allChildrenSelected
                }
                updateLiveDataRegistration(3, viewModelAllChildrenSelected)
                val viewModelAllChildrenSelectedValue = ViewDataBinding.safeUnbox(if (viewModelAllChildrenSelected != null) viewModelAllChildrenSelected.value as Boolean? else null)
                if (dirtyFlagsVariable3 != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelAllChildrenSelectedValue) 512L else 256L)
                }
                val resources: Resources
                val stringId: Int
                // Chooses between two string resources for countText depending on
                // allChildrenSelected. A null value takes the second one.
                if (viewModelAllChildrenSelectedValue) {
                    resources = countText.resources
                    stringId = 2132017296
                } else {
                    resources = countText.resources
                    stringId = 2132017309
                }
                countTextString = resources.getString(stringId)
            }
        }
        // 0x20 is set only by invalidateAll, so this one-time setup runs again only after a full
        // invalidation.
        if (dirtyFlags and 0x20L != 0L) {
            titleText.setOnClickListener(callback21)
            subtitleText.setOnClickListener(callback20)
            countText.setOnClickListener(callback19)
            childList.addDividerDecoration(false)
        }
        if (dirtyFlags and 0x32L != 0L) {
            // The subtitle's enabled state follows atLeastOneSelected.
            subtitleText.isEnabled = viewModelAtLeastOneSelectedValue
        }
        if (dirtyFlags and 0x34L != 0L) {
            setVisible(countText, hasGroupChildren)
            countText.isEnabled = hasGroupChildren
            // Hands the view model's item binding and the current child list to the RecyclerView
            // adapter helper. Both are null when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(childList, viewModelItemBinding, viewModelGroupChildrenValue, null, null, null, null)
            // The alpha is applied only when the build SDK is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                countText.alpha = countTextAlpha
            }
        }
        if (dirtyFlags and 0x38L != 0L) {
            TextViewBindingAdapter.setText(countText, countTextString)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // The footer shows the group name. It is null when there is no view model or no value
            // yet.
            TextViewBindingAdapter.setText(footerText, viewModelGroupNameValue)
        }
    }
}
