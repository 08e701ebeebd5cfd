/*
 * Binds a placeholder calendar day-type chip that has no data. On a full invalidation it sets the
 * root width to the computed column width and the label text size by the same screen rule as
 * ItemCalendarDayTypeBindingImpl. Bit 1, set only by invalidateAll, is the only flag
 * executeBindings reads.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.extensions.toPx
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils

class ItemCalendarDayTypeSkeletonBindingImpl : ItemCalendarDayTypeSkeletonBinding {
    // Bit set of the bindings that still have to be applied
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    /**
     * sViewsWithIds lets mapBindings also collect the view with that id into index 2, for 3 slots
     * with the root at 0 and the label at 1.
     */
    constructor(component: DataBindingComponent?,view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, ItemCalendarDayTypeSkeletonBindingImpl.sViewsWithIds)) {
    }
    private constructor(component: DataBindingComponent?,view: View,os: Array<Any?>) : super(component, view, os[1] as TextView) {
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.label.tag = null
        setRootTag(view)
        invalidateAll()
    }
    public override fun onFieldChange(index: Int, observable: Any?, propertyId: Int): Boolean {
        return false
    }
    /**
     * There are no variables to bind; every id is reported as set, and nothing is stored or
     * rebound.
     */
    override fun setVariable(id: Int,value: Any?): Boolean {
        return true
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val bindFlags = dirtyFlags and 1L
        val textSize = if (bindFlags != 0L) {
            // Example: a small screen at font scale 1.8 gives 10.toPx(), and any other case gives
            // 12.toPx().
            if (UiUtils.isSmallScreen() && Resources.getSystem().getConfiguration().fontScale >= 1.7) 10.toPx() else 12.toPx()
        } else {
            0
        }
        if (bindFlags != 0L) {
            val view: View = this.rootLayout
            val width = ScreenDimensUtils.calcColumnWidth()
            view.getLayoutParams().width = width
            // Unit 0 means pixels, which matches the toPx conversion above.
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
            dirtyFlags = 1
        }
        requestRebind()
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Registers one view id at binding index 2.
            sViewsWithIds.put(2131362380, 2)
        }
    }
}
