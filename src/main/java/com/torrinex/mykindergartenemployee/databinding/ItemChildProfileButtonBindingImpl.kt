/*
 * Binds a button row on a child's profile screen: the item's type picks the label text, and its
 * selected flag shows or hides the icon. A tap on the row hands the item to the listener.
 * setVariable records the item (bit 1) or the listener (bit 2) and requests a rebind, and
 * invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock and redraws
 * when bit 1 or bit 4 is set.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailItem
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailListener
import com.torrinex.mykindergartenemployee.ui.child.models.ChildDetailItemType

class ItemChildProfileButtonBindingImpl : ItemChildProfileButtonBinding, OnClickListener.Listener {

    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout
    val callback: OnClickListener

    companion object {
        val viewsWithIds = SparseIntArray().apply {
            // The guideline view has no binding tag, so its id maps it into slot 3 of the four
            // mapped slots.
            put(R.id.guideLineStart, 3)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds))

    /**
     * Slots 2 and 1 become the icon and label views held by the superclass; slot 0 is the root.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(view, os[2] as ImageView, os[1] as TextView, component) {
        val guideLineStart = os[3] as ImageView?

        iconView.tag = null
        buttonLabelView.tag = null

        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(view)

        // Row clicks arrive at _internalCallbackOnClick with source id 1.
        callback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun onFieldChange(sourceId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        if (4 == variableId) {
            mDetailItem = variable as ChildDetailItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(4)
            requestRebind()
            variableSet = true
        } else if (5 == variableId) {
            mDetailListener = variable as ChildDetailListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(5)
            requestRebind()
            variableSet = true
        }
        return variableSet
    }

    override fun _internalCallbackOnClick(sourceId: Int) {
        val item = mDetailItem
        val listener = mDetailListener
        // Both values are read at click time, so the listener in place when the user taps is the
        // one called. A null item sends nothing.
        if (item != null) listener?.onItemClick(item)
    }

    override fun executeBindings() {
        var variableSet: Long
        var noChildItemType: ChildDetailItemType? = null
        var resId = 0
        var selected = false
        val childDetailItem: ChildDetailItem?

        synchronized(this) {
            variableSet = dirtyFlags
            dirtyFlags = 0
        }

        childDetailItem = mDetailItem
        // Mask 5 means the item bit or the full-rebind bit; setting only the listener (bit 2)
        // skips all view updates.
        val dirtyFlagsLong = variableSet and 5L

        /** Get item property values */
        if (dirtyFlagsLong != 0L) {
            childDetailItem?.let {
                noChildItemType = it.type
                selected = it.selected
            }

            // Each type maps to its own string resource for the label. The when is exhaustive over
            // ChildDetailItemType, so adding a type needs a new branch here.
            resId = when (noChildItemType!!) {
                ChildDetailItemType.CHECK_IN_OUT -> 2132017613
                ChildDetailItemType.CONSENTS -> 2132017405
                ChildDetailItemType.HEALTH -> 2132017415
                ChildDetailItemType.ABSENCE -> 2132017403
                ChildDetailItemType.GUARDIANS -> 2132017410
                ChildDetailItemType.OTHER_CONTACT_PERSONS -> 2132017426
            }
        }

        if (dirtyFlagsLong != 0L) {
            // The icon is visible only for the selected item.
            setVisible(iconView, selected)
            setTextRes(buttonLabelView, resId)
        }

        // Bit 4 is set only by invalidateAll, so the click listener is attached once, on the root
        // layout.
        if (variableSet and 4L != 0L) {
            rootLayout.setOnClickListener(callback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }
}
