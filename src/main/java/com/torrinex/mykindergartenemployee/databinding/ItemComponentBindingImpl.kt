/*
 * Binds a row showing a status component: title, status label and description text come from
 * resource ids on the Component. The status drives the label's colors and the color of an accent
 * layer in the row's background. Only one variable exists, so setVariable marks bit 1 and
 * invalidateAll marks bit 2. executeBindings clears the bits under the lock and redraws everything
 * when either bit is set. The background drawable is mutated before recoloring so the accent color
 * does not spread to other views using the same resource.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.elevationDimen
import com.torrinex.mykindergartenemployee.model.domain.Component
import com.torrinex.mykindergartenemployee.model.type.ComponentStatusType

class ItemComponentBindingImpl : ItemComponentBinding {

    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout

    companion object {
        val viewsWithIds = SparseIntArray().apply {
            // The barrier has no binding tag, so its id places it in slot 4 of the five mapped
            // slots.
            put(R.id.barrier, 4)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds))

    /**
     * Slots 3, 2 and 1 go to the superclass as the primary, secondary and tertiary text views;
     * slot 0 is the root.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, os[3] as TextView, os[2] as TextView, os[1] as TextView) {
        val barrier = os[4] as Barrier?

        primaryTextView.tag = null

        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null

        secondaryTextView.tag = null
        tertiaryTextView.tag = null
        setRootTag(view)

        invalidateAll()
    }

    override fun onFieldChange(sourceId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        if (4 == variableId) {
            mComponent = variable as Component?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(4)
            requestRebind()
            variableSet = true
        }
        return variableSet
    }

    override fun executeBindings() {
        var variableSet: Long
        val currentComponent: Component?
        var descriptionResId = 0
        var statusLabelResId = 0
        var titleResId = 0
        var statusTextColor = 0
        var statusBackground = 0

        synchronized(this) {
            variableSet = dirtyFlags
            dirtyFlags = 0
        }

        currentComponent = this.mComponent
        // Mask 3 means a new component or a full rebind.
        val dirtyFlagsLong = variableSet and 3L

        /** Get item property values */
        if (dirtyFlagsLong != 0L) {
            // With no component, every resource id stays 0.
            currentComponent?.let {
                descriptionResId = it.descriptionResId
                statusLabelResId = it.statusLabelResId
                titleResId = it.titleResId
                statusTextColor = it.statusTextColor
                statusBackground = it.statusBackground
            }
        }

        if (dirtyFlagsLong != 0L) {
            setTextRes(primaryTextView, titleResId)

            val statusComponent = currentComponent!!
            val border = 2131230925
            val paddingTop = rootLayout.paddingTop
            val paddingLeft = rootLayout.paddingLeft
            val paddingRight = rootLayout.paddingRight
            val paddingBottom = rootLayout.paddingBottom

            // mutate() gives this view its own drawable state; drawables loaded from one resource
            // share state, so without it setColor would change every row.
            val drawable = ContextCompat.getDrawable(rootLayout.context, border)?.mutate() as? LayerDrawable

            if (drawable != null) {
                // Only the layer with id accentContent is recolored, and only if it is a
                // GradientDrawable; other layers keep their colors.
                val background = drawable.findDrawableByLayerId(R.id.accentContent)
                val accentBackground = background as? GradientDrawable

                accentBackground?.apply {
                    // Under maintenance, degraded performance and partial outage share one color;
                    // operational, major outage and undefined each have their own.
                    val accentColor = when (statusComponent.status) {
                        ComponentStatusType.OPERATIONAL -> {
                            2131099764
                        }
                        ComponentStatusType.UNDER_MAINTENANCE, ComponentStatusType.DEGRADED_PERFORMANCE, ComponentStatusType.PARTIAL_OUTAGE -> {
                            2131100480
                        }
                        ComponentStatusType.MAJOR_OUTAGE -> {
                            2131100500
                        }
                        ComponentStatusType.UNDEFINED -> {
                            2131100471
                        }
                    }

                    setColor(ContextCompat.getColor(rootLayout.context, accentColor))
                }

                // The padding read before the swap is put back, because a drawable background can
                // replace the view's padding.
                rootLayout.run {
                    this.background = drawable
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    elevation = 1.elevationDimen().toFloat()
                }
            } else {
                // If the resource is not a LayerDrawable it is set as is, with no accent color,
                // padding restore or elevation.
                rootLayout.setBackgroundResource(border)
            }

            secondaryTextView.let {
                // The status label gets the component's rounded background, text color and text,
                // all given as resource ids.
                setRoundedBackground(it, statusBackground)
                it.setTextColorRes(statusTextColor)
                setTextRes(it, statusLabelResId)
            }

            setTextRes(tertiaryTextView, descriptionResId)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }
}
