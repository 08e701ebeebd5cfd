/*
 * Paints the background of a single-view sleeping-list card top from a SleepingListCardTop. Bit 1
 * marks the card and bit 2 a full invalidate, and executeBindings redraws on either. It loads a
 * layered drawable, recolours the layer with the fixed id according to isNotAttendedState,
 * installs it, restores the padding and sets a 1 dp elevation.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardTop

class ItemSleepingListCardTopBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemSleepingListCardTopBinding(bindingComponent, root, 0) {
    /**
     * Starts with all bits set; init's invalidateAll narrows it to 0x2, which executeBindings
     * treats the same as a card change.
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

    /**
     * Only id 4 is accepted; any other id returns false with no change to the flags.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // variable 4 is the card
        when (variableId) {
            4 -> {
                mCard = value as SleepingListCardTop?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
            }
            else -> variableSet  = false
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
        val card = mCard
        // Either bit triggers a full redraw, and card!! makes a set card a precondition for the
        // first pending bind: a null card throws NullPointerException here.
        if (dirtyFlags and 0x3L != 0L) {
            val view = mboundView0
            val cardTop = card!!
            // setBackground may replace the padding, so it is restored afterwards
            val paddingTop = view.paddingTop
            val paddingLeft = view.paddingLeft
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom
            // The drawable is fetched again on every pass before its colour layer is changed. If
            // it is not a LayerDrawable, the else branch sets the same resource as is, with no
            // recolouring, padding restore or elevation.
            val layers = ContextCompat.getDrawable(view.context, 2131231191) as? LayerDrawable
            if (layers != null) {
                // If the layer is missing or is not a GradientDrawable, shape is null and the
                // colour step is skipped, but the drawable is still installed.
                val shape = layers.findDrawableByLayerId(2131362793) as? GradientDrawable
                if (cardTop.isNotAttendedState) {
                    shape?.setColor(ContextCompat.getColor(view.context, 2131100500))
                } else {
                    shape?.setColor(ContextCompat.getColor(view.context, 2131100465))
                }
                view.background = layers
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                view.elevation = 1.dpToPx().toFloat()
            } else {
                view.setBackgroundResource(2131231191)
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
