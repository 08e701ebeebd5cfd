/*
 * Binds a calendar repeat-options dropdown header row: the item supplies the open state, arrow
 * rotations and title, and the listener receives clicks on the row. setVariable stores the item
 * (id 4) or the listener (id 5), raises a dirty bit (1 or 2) and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. invalidateAll sets bit 4, which the constructor uses so the first pass
 * binds everything and attaches the click callback.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.LayerDrawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.elevationDimen
import com.torrinex.mykindergartenemployee.extensions.marginDimen
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatOptionsSpinnerHeaderItem

class ItemCalendarRepeatOptionsHeaderBindingImpl : ItemCalendarRepeatOptionsHeaderBinding, OnClickListener.Listener {

    /**
     * Bit field of pending changes: 1 for a new item, 2 for a new listener, 4 for a full rebind.
     * It is read and written only inside synchronized blocks.
     */
    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout
    val callback: OnClickListener
    val overlayView: View

    companion object {
        /**
         * Maps the overlay view's id to slot 5 of the array mapBindings returns, so a view without
         * a binding tag can still be found.
         */
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.dropdownOverlay, 5)
        }
    }

    /**
     * mapBindings fills six slots from the inflated layout before the private constructor casts
     * them to their view types.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds))

    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(view, os[3] as ImageView, os[2] as TextView, component) {
        val title = os[5] as TextView?
        val root = os[0] as LinearLayout

        // Layout tags only serve to locate bound views during mapping, so each is cleared once the
        // view is held.
        root.run {
            tag = null
        }

        rootLayout = os[1] as ConstraintLayout
        rootLayout.tag = null

        overlayView = os[4] as View
        overlayView.tag = null
        iconView.tag = null
        titleView.tag = null
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(view)

        // One callback with source id 1 forwards row clicks to _internalCallbackOnClick.
        callback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun onFieldChange(sourceId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
        if (4 == variableId) {
            mItem = variable as CalendarRepeatOptionsSpinnerHeaderItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            // requestRebind schedules executeBindings instead of updating views here, so several
            // setVariable calls fold into one pass.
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
     * Item and listener are read when the click happens, so a new listener needs no rebind. A null
     * listener or item makes the click a no-op.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val item = mItem
        val repeatOptionsHeaderListener = mListener
        if (item != null) repeatOptionsHeaderListener?.onRepeatHeaderSelected(item)
    }

    override fun executeBindings() {
        var variableSet: Long
        val item: CalendarRepeatOptionsSpinnerHeaderItem?
        var titleDescription: String? = null
        var previousRotation = 0F
        var currentRotation = 0F
        var cardOpened = false
        var cardClosed = false

        synchronized(this) {
            // Snapshot and clear the bits in one locked step, so a setVariable racing with this
            // pass marks a fresh bit for the next pass instead of being lost.
            variableSet = dirtyFlags
            dirtyFlags = 0
        }

        item = this.mItem

        // Mask 5 covers the item bit and the full-rebind bit; the listener bit alone changes
        // nothing visible. After setting only a listener, dirtyFlags is 2, and 2 and 5 is 0, so no
        // view is touched.
        val dirtyFlagsLong = variableSet and 5L

        /** Get item property values */
        if (dirtyFlagsLong != 0L) {
            item?.let {
                cardOpened = it.isCardOpened
                previousRotation = it.previousRotation
                titleDescription = it.getTypeDescription()
                currentRotation = it.currentRotation
            }

            cardClosed = !cardOpened
        }

        /** Change rootLayout background and margin */
        if (dirtyFlagsLong != 0L) {
            // With no item, cardOpened is false, so the closed border and margin are used.
            val isCardOpened = cardOpened
            val border = if (isCardOpened)
                2131231095
            else
                2131231094

            // Padding is read before the background swap because setting a drawable background can
            // replace the view's padding with the drawable's own; it is restored right after.
            val paddingTop = rootLayout.paddingTop
            val paddingLeft = rootLayout.paddingLeft
            val paddingRight = rootLayout.paddingRight
            val paddingBottom = rootLayout.paddingBottom

            // The as? cast yields null when the resource is not a LayerDrawable, and then the
            // resource is applied directly, without the padding restore or elevation.
            val drawable = ContextCompat.getDrawable(rootLayout.context, border) as? LayerDrawable

            if (drawable != null) {
                rootLayout.background = drawable
                rootLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                rootLayout.elevation = 1.elevationDimen().toFloat()
            } else {
                rootLayout.setBackgroundResource(border)
            }


            val layoutParams = rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            // An opened card gets no bottom margin and a closed one gets 6.marginDimen().
            // Reassigning layoutParams makes the view request a new layout.
            layoutParams.bottomMargin = if (isCardOpened) 0.marginDimen() else 6.marginDimen()
            rootLayout.layoutParams = layoutParams
        }

        if (dirtyFlagsLong != 0L) {
            // cardClosed goes to setGone, so the overlay changes whenever the card opens or
            // closes.
            setGone(overlayView, cardClosed)
            iconView.animateArrowTo(currentRotation, previousRotation)
            TextViewBindingAdapter.setText(titleView, titleDescription)
        }

        // Bit 4 is set only by invalidateAll, so the click callback is attached on the first full
        // pass and not again after item or listener changes; for example, 1 and 4 is 0.
        if (variableSet and 4L != 0L) {
            rootLayout.setOnClickListener(callback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while any bit, the listener bit included, still waits for executeBindings.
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
