/*
 * Binds one selectable row in a calendar repeat-options list: the item gives the row background,
 * title text and selected state. A tap on the title tells the listener which repeat option was
 * chosen. setVariable marks bit 1 (item) or bit 2 (listener) and requests a rebind, and
 * invalidateAll marks bit 4. executeBindings clears the bits under the lock before updating views.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener
import com.torrinex.mykindergartenemployee.ui.calendar.model.SelectCalendarRepeatOptionsTypeItem

class ItemCalendarRepeatOptionsTypeBindingImpl(
    component: DataBindingComponent?,
    view: View?
) : ItemCalendarRepeatOptionsTypeBinding(component, view, 0), OnClickListener.Listener {

    var dirtyFlags: Long = -1

    val layout: LinearLayout
    val typeTitle: TextView
    val overlayView: View
    val callback: OnClickListener

    init {
        // Three slots are mapped from the layout: the row, its title and the overlay view, in that
        // order.
        val values = ViewDataBinding.mapBindings(component, view, 3, null, null)

        layout = values[0] as LinearLayout
        layout.tag = null

        typeTitle = values[1] as TextView
        typeTitle.tag = null

        overlayView = values[2] as View
        overlayView.tag = null

        setRootTag(view)

        // Clicks with source id 1 come back to _internalCallbackOnClick.
        callback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun onFieldChange(sourceId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        if (4 == variableId) {
            mItem = variable as SelectCalendarRepeatOptionsTypeItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(4)
            requestRebind()
            variableSet = true
        } else if (5 == variableId) {
            mListener = variable as ManageCalendarListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(5)
            requestRebind()
            variableSet = true
        }
        return variableSet
    }

    /**
     * Item and listener are read at click time. With no item nothing is sent, and with no listener
     * the call is skipped.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val listener = mListener
        val optionsItem = mItem

        optionsItem?.let {
            listener?.onRepeatOptionChanged(it.repeatOptionsType)
        }
    }

    override fun executeBindings() {
        var variableSet: Long
        var bottomNeeded: ItemBackgroundType? = null
        var formattedTitle: String? = null
        var bottomSelected = false
        var selected = false
        val optionsItem: SelectCalendarRepeatOptionsTypeItem?

        synchronized(this) {
            variableSet = dirtyFlags
            dirtyFlags = 0
        }

        optionsItem = this.mItem
        // Mask 5 means the item bit or the full-rebind bit; a change of listener alone leaves the
        // views as they are.
        val dirtyFlagsLong = variableSet and 5L

        /** Get item property values */
        if (dirtyFlagsLong != 0L) {
            optionsItem?.let {
                bottomNeeded = it.backgroundType
                formattedTitle = it.getFormattedStartDate()
                selected = it.selected
            }
            // Only a BOTTOM item hides the overlay. With no item, bottomNeeded stays null and
            // bottomSelected is false.
            bottomSelected = bottomNeeded == ItemBackgroundType.BOTTOM
        }

        if (dirtyFlagsLong != 0L) {
            // With no backgroundType the row keeps whatever background it had before.
            bottomNeeded?.let { layout.setItemBackground(it) }
            // The selected row is drawn bold and gets isSelected, which selector-based text colors
            // can react to.
            typeTitle.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            typeTitle.isSelected = selected

            TextViewBindingAdapter.setText(typeTitle, formattedTitle)
            setGone(overlayView, bottomSelected)
        }

        // Bit 4 comes only from invalidateAll, so the click listener is attached once, on the
        // title rather than the whole row.
        if (variableSet and 4L != 0L) {
            typeTitle.setOnClickListener(callback)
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
