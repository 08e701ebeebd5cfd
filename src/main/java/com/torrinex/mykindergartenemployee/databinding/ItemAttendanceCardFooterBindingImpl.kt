/*
 * Binds the footer of an attendance card. footerView shows a fixed string when the card is
 * expanded and a count of remaining children when it is collapsed, and the card background follows
 * the footer's attendance state. A click on cardLayout hands the footer to the listener.
 * setVariable marks bit 1 for the footer and bit 2 for the listener, invalidateAll sets bit 4, and
 * executeBindings consumes them; nothing is observed, so onFieldChange never asks for a rebind.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.ui.children.AttendanceClickListener
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardFooter

class ItemAttendanceCardFooterBindingImpl
private constructor(component: DataBindingComponent?,view: View,os: Array<Any?>) : ItemAttendanceCardFooterBinding(component,view,os[1] as TextView), OnClickListener.Listener {
    // Bit set of the bindings that still have to be applied
    var dirtyFlags: Long = -1
    val cardLayout: LinearLayout
    val mCallback1: OnClickListener
    // mapBindings collects 2 views: index 0 is the root LinearLayout kept as cardLayout, and index
    // 1 is footerView.
    constructor(component: DataBindingComponent?,view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))
    init {
        this.footerView.tag = null
        this.cardLayout = os[0] as LinearLayout
        this.cardLayout.tag = null
        setRootTag(view)
        this.mCallback1 = OnClickListener(this,1)
        invalidateAll()
    }
    public override fun onFieldChange(index: Int, observable: Any?, propertyId: Int): Boolean {
        return false
    }
    // Ids 4 and 5 store footer and listener with bits 1 and 2, and other ids return false; bit 2
    // is tested nowhere, since the listener is read only on click.
    override fun setVariable(id: Int,value: Any?): Boolean {
        var valueSet: Boolean
        if (4 == id) {
            this.mFooter = value as AttendanceCardFooter?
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
    // Without a listener the click is dropped. The footer must be set.
    override fun _internalCallbackOnClick(sourceId: Int) {
        var attendanceFooter = this.mFooter
        var listener = this.mListener
        if (listener != null) {
            listener.onFooterClicked(attendanceFooter!!)
        }
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val attendanceFooter = this.mFooter
        // 5L is bits 1 and 4: a new footer or a full invalidation.
        val footerFlags = dirtyFlags and 5L
        var totalChildrenCount = 0
        val isCardExpanded: Boolean
        if (footerFlags != 0L) {
            isCardExpanded = if (attendanceFooter != null) attendanceFooter.isCardExpanded else false
            if (footerFlags != 0L) {
                // Bit 8 marks the collapsed case and decides just below whether the
                // remaining-children text is built.
                dirtyFlags = dirtyFlags or if (isCardExpanded) 0x10L else 8L
            }
        } else {
            isCardExpanded = false
        }
        var text: String? = null
        val remainingText: String?
        if ((dirtyFlags and 8L) != 0L) {
            val childrenPerRow: Int
            if (attendanceFooter != null) {
                totalChildrenCount = attendanceFooter.totalChildrenCount
                childrenPerRow = attendanceFooter.childrenPerRow
            } else {
                childrenPerRow = 0
            }
            remainingText = footerView.getResources().getString(2132017601, totalChildrenCount - childrenPerRow)
        } else {
            remainingText = null
        }
        val bindFlags = 5L and dirtyFlags
        if (bindFlags != 0L) {
            // Expanded cards use the fixed string 2132017602 and collapsed ones the remaining
            // count.
            text = if (isCardExpanded) footerView.getResources().getString(2132017602) else remainingText
        }
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.footerView,text)
            // With a null footer the background is left as it was.
            if (attendanceFooter != null) {
                cardLayout.setAttendanceCardBackground(attendanceFooter.attendanceState,2131230848)
            }
        }
        // Bit 4 comes only from invalidateAll, so the click wrapper is attached once per full
        // invalidation.
        if ((dirtyFlags and 4L) != 0L) {
            this.cardLayout.setOnClickListener(mCallback1)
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
