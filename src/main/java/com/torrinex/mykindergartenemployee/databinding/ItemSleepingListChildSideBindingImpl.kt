/*
 * Paints the background of one child cell in a sleeping-list grid from a SleepingListChildSide.
 * Bit 1 marks the side and bit 2 a full invalidate. On either, executeBindings picks a drawable
 * from the child's index, the total count, the column count from ScreenDimensUtils and the
 * backgroundType. It then recolours that drawable's layer by isNotAttendedState, installs it,
 * restores the padding and sets a 1 dp elevation.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListChildSide

class ItemSleepingListChildSideBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemSleepingListChildSideBinding(bindingComponent, root, 0) {
    /**
     * Starts with all bits set; init's invalidateAll leaves only 0x2, so the first bind always
     * redraws.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView0: View
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // variable 4 is the side
        when (variableId) {
            4 -> {
                side = value as SleepingListChildSide?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val side = this.side
        if (dirtyFlags and 0x3L != 0L) {
            val view = mboundView0
            // side!! makes a set side a precondition for the first pending bind; a null side
            // throws NullPointerException here.
            val childSide = side!!
            val maxItems = ScreenDimensUtils.calcGridColumnCount()
            var backgroundRes = 2131231193
            // With more children than columns, indexes that are multiples of maxItems + 2 choose
            // by backgroundType, and the rest get 2131231194 unless BOTTOM, which keeps the
            // default. Example: with maxItems 4 and 10 children, index 6 gives 6 % 6 == 0, so a
            // TOP item gets 2131231195, while index 7 with TOP gets 2131231194.
            if (childSide.totalChildrenCount > maxItems) {
                if (childSide.index % (maxItems + 2) == 0) {
                    backgroundRes = when (childSide.backgroundType) {
                        ItemBackgroundType.MIDDLE, ItemBackgroundType.TOP -> 2131231195
                        ItemBackgroundType.BOTTOM -> 2131231192
                        else -> 2131231194
                    }
                } else {
                    when (childSide.backgroundType) {
                        ItemBackgroundType.BOTTOM -> {}
                        else -> backgroundRes = 2131231194
                    }
                }
            } else if (childSide.index == 0) {
                backgroundRes = 2131231192
            }
            val highlighted = childSide.isNotAttendedState
            // setBackground may replace the padding, so it is restored afterwards
            val paddingTop = view.paddingTop
            val paddingLeft = view.paddingLeft
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom
            // A drawable that is not layered falls back to setBackgroundResource with the chosen
            // id, which skips the highlight colour, the padding restore and the elevation.
            val layers = ContextCompat.getDrawable(view.context, backgroundRes) as? LayerDrawable
            if (layers != null) {
                val shape = layers.findDrawableByLayerId(2131362793) as? GradientDrawable
                if (highlighted) {
                    shape?.setColor(ContextCompat.getColor(view.context, 2131100500))
                } else {
                    shape?.setColor(ContextCompat.getColor(view.context, 2131100465))
                }
                view.background = layers
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                view.elevation = 1.dpToPx().toFloat()
            } else {
                view.setBackgroundResource(backgroundRes)
            }
        }
    }

    init {
        val bindings: Array<Any?> =
            ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
        mboundView0 = bindings.get(0) as View
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
