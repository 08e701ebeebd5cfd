/*
 * Binds a section header row for picking announcement receivers: selectAllView shows the section's
 * own title string, and titleView is a select-all control. The text of titleView switches between
 * two strings by whether everything of the section's type is already selected. It is dimmed and
 * disabled while that receiver list is empty. setVariable stores the section, listener and view
 * model and marks dirty bits 4, 8 and 16, onFieldChange marks bits 1 and 2 when either observed
 * LiveData changes, and invalidateAll sets bit 32. executeBindings takes and clears the bits under
 * the lock and redraws only what they touch, while a click on titleView reaches the listener's
 * onSelectAllClick through mCallback1.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementUnitsListener
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType

class ItemAnnouncementTitleSelectAllSectionBindingImpl
private constructor(component: DataBindingComponent?,view: View,os: Array<Any?>) : ItemAnnouncementTitleSelectAllSectionBinding(component,view,os[2] as TextView,os[1] as TextView), OnClickListener.Listener {
    // Bit set of the bindings that still have to be applied
    var dirtyFlags: Long = -1
    // Click wrapper with source id 1 that calls back into _internalCallbackOnClick; it is attached
    // to titleView only when bit 32 is dirty.
    val mCallback1: OnClickListener
    // mapBindings collects 3 views from the inflated layout; index 0 is the root ConstraintLayout,
    // and indexes 1 and 2 go to the base binding as TextViews.
    constructor(component: DataBindingComponent?,view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))
    init {
        this.titleView.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.selectAllView.tag = null
        setRootTag(view)
        this.mCallback1 = OnClickListener(this,1)
        // Called last so the first binding pass redraws every view once the fields above are in
        // place.
        invalidateAll()
    }
    // index is the slot used with updateLiveDataRegistration in executeBindings: 0 is the
    // all-selected LiveData and 1 is the receiver list. Only property id 0 marks a bit; anything
    // else returns false and asks for no rebind.
    public override fun onFieldChange(index: Int, observable: Any?, propertyId: Int): Boolean {
        when (index) {
            0 -> {
                if (propertyId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (propertyId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    // Ids 4, 5 and 9 map to section, listener and view model with bits 4, 8 and 16, and any other
    // id returns false. Bit 8 is in none of the masks in executeBindings, because the listener is
    // read only at click time.
    override fun setVariable(id: Int,value: Any?): Boolean {
        var valueSet: Boolean
        if (4 == id) {
            this.mSection = value as TitleSelectAllSection?
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 4
            }
            notifyPropertyChanged(4)
            requestRebind()
            valueSet = true
        } else if (5 == id) {
            this.mListener = value as SelectAnnouncementUnitsListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            notifyPropertyChanged(5)
            requestRebind()
            valueSet = true
        } else {
            valueSet = if (9 == id) {
                this.mViewModel = value as SelectAnnouncementGroupsViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16
                }
                notifyPropertyChanged(9)
                requestRebind()
                true
            } else {
                false
            }
        }
        return valueSet
    }
    // Reads section and listener when the click happens, so a newly set listener works without a
    // rebind; with no listener the click is dropped, and a null section is passed on as is.
    override fun _internalCallbackOnClick(sourceId: Int) {
        var section = this.mSection
        var viewModelAnnouncementUnit = this.mListener
        if (viewModelAnnouncementUnit != null) {
            viewModelAnnouncementUnit.onSelectAllClick(section)
        }
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing inside the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val section = this.mSection
        val viewModel = this.mViewModel
        var alpha = 0.0f
        var text: String?
        var titleRes: Int
        var enabled: Boolean
        // 0x37 is bits 1, 2, 4, 16 and 32. When none of them is set, every value falls to its
        // default, and each later mask also fails, so no view is touched.
        if ((dirtyFlags and 0x37L) != 0L) {
            val type: GroupType? = if (section != null) section.type else null
            // 0x35 is bits 1, 4, 16 and 32: the all-selected LiveData, the section, the view model
            // or a full invalidation.
            val textFlags = dirtyFlags and 0x35L
            enabled = true
            if (textFlags != 0L) {
                val allSelected = if (viewModel != null) {
                    // When a view model is set, the section must be set too, because its type is
                    // read with !!.
                    when (type!!) {
                        GroupType.UNIT -> viewModel.allUnitsSelected
                        GroupType.ACTIVITY_GROUP -> viewModel.allActivityGroupsSelected
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    null
                }
                // Moves observation to whichever LiveData the current type selects, or drops it
                // when null; later changes arrive through onFieldChange with index 0.
                updateLiveDataRegistration(0, allSelected)
                // safeUnbox turns a null LiveData or null value into false, so with no view model
                // the text is the string 2132017309.
                val isAllSelected = ViewDataBinding.safeUnbox(allSelected?.value)
                if (textFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isAllSelected) 128L else 64L
                }
                val resources: Resources
                val textRes: Int
                if (isAllSelected) {
                    resources = titleView.getResources()
                    textRes = 2132017296
                } else {
                    resources = titleView.getResources()
                    textRes = 2132017309
                }
                text = resources.getString(textRes)
            } else {
                text = null
            }
            // 0x36 is bits 2, 4, 16 and 32: the receiver list LiveData, the section, the view
            // model or a full invalidation.
            val enabledFlags = dirtyFlags and 0x36L
            if (enabledFlags != 0L) {
                val receivers = if (viewModel != null) {
                    val ordinal = type!!.ordinal
                    // The view model is used through its AnnouncementReceiversManager type, and
                    // the type ordinal picks units (0) or activityGroups (1).
                    val receiversManager: AnnouncementReceiversManager = viewModel
                    when (ordinal) {
                        0 -> receiversManager.units
                        1 -> receiversManager.activityGroups
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    null
                }
                updateLiveDataRegistration(1, receivers)
                val list = receivers?.value
                // A null list counts as size 0, so with no view model or 0 receivers enabled
                // becomes false and alpha 0.5, and 3 receivers give true and 1.0.
                if ((list?.size ?: 0) <= 0) {
                    enabled = false
                }
                if (enabledFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (enabled) 512L else 256L
                }
                alpha = if (enabled) 1.0f else 0.5f
            } else {
                enabled = false
            }
            // The section title is read only when the section or a full invalidation is dirty; a
            // null section gives 0.
            titleRes = if ((dirtyFlags and 0x24L) != 0L && section != null) {
                section.stringResId
            } else {
                0
            }
        } else {
            alpha = 0.0f
            titleRes = 0
            enabled = false
            text = null
        }
        if ((dirtyFlags and 0x36L) != 0L) {
            this.titleView.isClickable = enabled
            this.titleView.setEnabled(enabled)
            // Alpha is applied only on API level 11 or later, and clickability and enabled state
            // on every level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(alpha)
            }
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            this.titleView.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x35L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView,text)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            setTextRes(this.selectAllView, titleRes)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    // Overwrites the flags with bit 32 alone; every mask tested in executeBindings contains bit
    // 32, so this single bit redraws all views.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }
}
