/*
 * Binds the header of an attendance card from an AttendanceCardHeader. subtitleView shows the
 * count of children in the header's attendance state, in a colour chosen by that state, and
 * countView shows the total count. titleView shows a string chosen by the state, and iconView
 * animates between the header's two rotations. A click on headerLayout hands the header to the
 * listener, and bits 1 (header), 2 (listener) and 4 (full invalidation) drive executeBindings.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.type.AttendanceState
import com.torrinex.mykindergartenemployee.ui.children.AttendanceClickListener
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader

class ItemAttendanceCardHeaderBindingImpl
private constructor(component: DataBindingComponent?,view: View,os: Array<Any?>) : ItemAttendanceCardHeaderBinding(component,view,os[4] as ImageView,os[1] as TextView,os[2] as TextView,os[3] as TextView), OnClickListener.Listener {
    // Bit set of the bindings that still have to be applied
    var dirtyFlags: Long = -1
    val headerLayout: LinearLayout
    val mCallback1: OnClickListener
    // mapBindings collects 5 views; index 0 is the root LinearLayout kept as headerLayout, and
    // index 4 is the ImageView.
    constructor(component: DataBindingComponent?,view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))
    init {
        this.iconView.tag = null
        this.titleView.tag = null
        this.subtitleView.tag = null
        this.headerLayout = os[0] as LinearLayout
        this.headerLayout.tag = null
        this.countView.tag = null
        setRootTag(view)
        this.mCallback1 = OnClickListener(this,1)
        invalidateAll()
    }
    public override fun onFieldChange(index: Int, observable: Any?, propertyId: Int): Boolean {
        return false
    }
    // Ids 4 and 5 store header and listener with bits 1 and 2; bit 2 is never tested, because the
    // listener is read only on click.
    override fun setVariable(id: Int,value: Any?): Boolean {
        var valueSet: Boolean
        if (4 == id) {
            this.mHeader = value as AttendanceCardHeader?
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(4)
            requestRebind()
            valueSet = true
        } else {
            valueSet = if (5 == id) {
                this.mListener = value as AttendanceClickListener?
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2
                }
                notifyPropertyChanged(5)
                requestRebind()
                true
            } else {
                false
            }
        }
        return valueSet
    }
    // Without a listener the click is dropped. The header must be set.
    override fun _internalCallbackOnClick(sourceId: Int) {
        var attendanceHeader = this.mHeader
        var listener = this.mListener
        if (listener != null) {
            listener.onHeaderClicked(attendanceHeader!!)
        }
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val attendanceHeader = this.mHeader
        // 5L is bits 1 and 4, so all header-driven views redraw on a new header or a full
        // invalidation.
        val headerFlags = 5L and dirtyFlags
        var previousRotation = 0.0f
        var attendanceState: AttendanceState? = null
        var inStateChildrenCount = 0
        val countText: String?
        val titleRes: Int
        val totalText: String?
        val colorRes: Int
        val currentRotation: Float
        if (headerFlags != 0L) {
            val totalChildrenCount: Int
            // With a null header both counts and both rotations are 0 and the state stays null, so
            // both texts become "0" and the title and colour resources are 0.
            if (attendanceHeader != null) {
                inStateChildrenCount = attendanceHeader.inStateChildrenCount
                previousRotation = attendanceHeader.previousRotation
                attendanceState = attendanceHeader.attendanceState
                totalChildrenCount = attendanceHeader.totalChildrenCount
                currentRotation = attendanceHeader.currentRotation
            } else {
                currentRotation = 0.0f
                totalChildrenCount = 0
            }
            countText = inStateChildrenCount.toString()
            // Each of the six state ordinals maps to its own string resource, and a null state
            // maps to 0.
            titleRes = when (attendanceState?.ordinal) {
                null -> 0
                0 -> 2132017598
                1 -> 2132017597
                2 -> 2132017599
                3 -> 2132017596
                4 -> 2132017600
                5 -> 2132017194
                else -> throw NoWhenBranchMatchedException()
            }
            colorRes = when (attendanceState?.ordinal) {
                null -> 0
                0 -> 2131100491
                1 -> 2131100487
                2 -> 2131100484
                3 -> 2131100492
                // Ordinals 4 and 5 share one colour resource.
                4, 5 -> 2131100470
                else -> throw NoWhenBranchMatchedException()
            }
            totalText = totalChildrenCount.toString()
        } else {
            totalText = null
            colorRes = 0
            titleRes = 0
            currentRotation = 0.0f
            countText = null
        }
        if (headerFlags != 0L) {
            // Receives both rotations held by the header, 0 each when there is no header.
            this.iconView.animateArrowTo(currentRotation,previousRotation)
            setTextRes(titleView,titleRes)
            subtitleView.setTextColorRes(colorRes)
            TextViewBindingAdapter.setText(this.subtitleView,countText)
            // The layout is bound from the header only when one is set; otherwise it keeps its
            // previous state.
            attendanceHeader?.let { this.headerLayout.bindAttendanceCardHeader(it) }
            TextViewBindingAdapter.setText(this.countView,totalText)
        }
        // Attached only on a full invalidation; the header passed on click is read at that moment.
        if ((dirtyFlags and 4L) != 0L) {
            this.headerLayout.setOnClickListener(mCallback1)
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
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }
}
