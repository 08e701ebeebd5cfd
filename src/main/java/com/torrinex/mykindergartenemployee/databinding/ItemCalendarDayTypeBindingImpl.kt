/*
 * Binds one calendar day-type chip from a CalendarTypeItem: the icon resource and label text come
 * from the item, and its isActive flag picks the background drawable and label colour. Chip width
 * and label text size are computed from the screen, not from the item. Item-driven views redraw on
 * bit 1 or 4; width, text size and the click wrapper are set only on bit 4 from invalidateAll. A
 * click passes the item's type to the listener's onSectionTypeChanged.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.extensions.toPx
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeItem

class ItemCalendarDayTypeBindingImpl : ItemCalendarDayTypeBinding, OnClickListener.Listener {
    // Bit set of the bindings that still have to be applied
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val mCallback1: OnClickListener
    /**
     * mapBindings collects 3 views: 0 is the root ConstraintLayout, 1 the icon and 2 the label.
     */
    constructor(component: DataBindingComponent?,view: View) : this(view, ViewDataBinding.mapBindings(component, view, 3, null, null), component) {
    }
    private constructor(view: View,os: Array<Any?>,component: DataBindingComponent?) : super(view, os[1] as ImageView, os[2] as TextView, component) {
        this.icon.tag = null
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.label.tag = null
        setRootTag(view)
        this.mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }
    public override fun onFieldChange(index: Int, observable: Any?, propertyId: Int): Boolean {
        return false
    }
    /**
     * Ids 4 and 5 store item and listener with bits 1 and 2; bit 2 is never tested, because the
     * listener is read only on click.
     */
    override fun setVariable(id: Int,value: Any?): Boolean {
        var valueSet: Boolean
        if (4 == id) {
            this.mItem = value as CalendarTypeItem?
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(4)
            requestRebind()
            valueSet = true
        } else {
            valueSet = if (5 == id) {
                this.mListener = value as CalendarListener?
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
    /**
     * A click does nothing unless both listener and item are set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        var item = this.mItem
        var listener = this.mListener
        if (listener != null && item != null) {
            listener.onSectionTypeChanged(item.type)
        }
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.mItem
        val textSize = if ((dirtyFlags and 4L) != 0L) {
            // Only on a full invalidation: on a small screen with a system font scale of at least
            // 1.7 the size is 10.toPx(), otherwise 12.toPx(), so a scale of 1.3 gives 12.toPx().
            if (UiUtils.isSmallScreen() && Resources.getSystem().getConfiguration().fontScale >= 1.7) 10.toPx() else 12.toPx()
        } else {
            0
        }
        val itemFlags = dirtyFlags and 5L
        var labelText: SpannedString? = null
        var drawable: Drawable? = null
        val iconRes: Int
        val textColor: Int
        if (itemFlags != 0L) {
            val isActive: Boolean
            val isActiveText: Boolean
            // A null item binds as inactive with icon resource 0 and no label.
            if (item != null) {
                labelText = item.getLabel()
                isActive = item.isActive
                iconRes = item.getIconRes()
                isActiveText = item.isActive
            } else {
                isActiveText = false
                isActive = false
                iconRes = 0
            }
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isActive) 64L else 32L
            }
            if ((dirtyFlags and 5L) != 0L) {
                dirtyFlags = dirtyFlags or if (isActiveText) 16L else 8L
            }
            // The drawable is resolved through AppCompatResources with the root view's context.
            drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), if (isActive) 2131230882 else 2131230884)
            textColor = ViewDataBinding.getColorFromResource(this.label, if (isActiveText) 2131099685 else 2131100490)
        } else {
            textColor = 0
            iconRes = 0
            labelText = null
        }
        if ((5L and dirtyFlags) != 0L) {
            this.icon.setDrawableResource(iconRes)
            this.rootLayout.setBackground(drawable)
            TextViewBindingAdapter.setText(this.label,labelText)
            this.label.setTextColor(textColor)
        }
        if ((dirtyFlags and 4L) != 0L) {
            val view: View = this.rootLayout
            val width = ScreenDimensUtils.calcColumnWidth()
            // The width is written into the existing layout params object in place, so the root
            // must already have layout params.
            view.getLayoutParams().width = width
            this.rootLayout.setOnClickListener(this.mCallback1)
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which is why the size was converted with toPx.
            this.label.setTextSize(0, textSize.toFloat())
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
