/*
 * Renders one incident row: a schedule line, a coloured status label, a component name, and a
 * container whose background has a status-coloured indicator layer. setVariable stores the
 * Incident under variable 4 and sets bit 0x1, while invalidateAll sets 0x2; either bit makes
 * executeBindings update every view. All values are copied out of the incident first, defaulting
 * to 0 or null when it is null. The container background is fetched again from its drawable
 * resource on every pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.elevationPx
import com.torrinex.mykindergartenemployee.model.domain.Incident
import com.torrinex.mykindergartenemployee.model.type.IncidentStatusType

class ItemIncidentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemIncidentBinding(
    bindingComponent, root,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[1] as TextView
) {
    var dirtyFlags: Long = -1
    val incidentContainer: ConstraintLayout

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        bindings[4] as Barrier
        primaryText.setTag(null)
        this.incidentContainer = bindings[0] as ConstraintLayout
        this.incidentContainer.setTag(null)
        secondaryText.setTag(null)
        tertiaryText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(
        variableId: Int, variable: Any?
    ): Boolean {
        when (variableId) {
            4 -> {
                mIncident = variable as Incident?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var currentDirtyFlags: Long
        var incidentComponentNameResId = 0
        var incidentScheduleText: String? = null
        var incidentStatusTextColor = 0
        var incidentStatusBackgroundColor = 0
        var incidentStatusLabelResId = 0
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val incident = this.mIncident
        // With a null incident the texts get null or 0 resource ids, while the status colour below
        // falls back to UNDEFINED.
        if (currentDirtyFlags and 0x3L != 0L && incident != null) {
            incidentComponentNameResId = incident.componentNameResId
            incidentStatusLabelResId = incident.statusLabelResId
            incidentScheduleText = incident.scheduleText
            incidentStatusTextColor = incident.statusTextColor
            incidentStatusBackgroundColor = incident.statusBackgroundColor
        }
        if (currentDirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(
                this@ItemIncidentBindingImpl.primaryText, incidentScheduleText
            )
            val view: View = this@ItemIncidentBindingImpl.incidentContainer
            val paddingTop = view.paddingTop
            val paddingLeft = view.paddingLeft
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom
            // Fetched on each pass so the indicator layer can be recoloured; padding is saved
            // first because assigning a drawable background can overwrite it.
            val background = ContextCompat.getDrawable(view.context, 2131230925) as? LayerDrawable
            if (background != null) {
                val indicator = background.findDrawableByLayerId(2131362158) as? GradientDrawable
                if (indicator != null) {
                    val context = view.context
                    // Groups statuses into three colours: RESOLVED and COMPLETED share one, the
                    // five in-progress states another, and SCHEDULED, UNDEFINED or a null incident
                    // the third. The when is exhaustive, so a new status must be placed here.
                    val statusColorRes = when (incident?.status ?: IncidentStatusType.UNDEFINED) {
                        IncidentStatusType.RESOLVED, IncidentStatusType.COMPLETED ->
                            R.color.resolved_background
                        IncidentStatusType.INVESTIGATING, IncidentStatusType.IDENTIFIED, IncidentStatusType.MONITORING, IncidentStatusType.IN_PROGRESS, IncidentStatusType.VERIFYING ->
                            R.color.investigate_background
                        IncidentStatusType.SCHEDULED, IncidentStatusType.UNDEFINED ->
                            R.color.scheduled_background
                    }
                    indicator.setColor(ContextCompat.getColor(context, statusColorRes))
                }
                view.background = background
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                view.elevation = 1.elevationPx
            } else {
                view.setBackgroundResource(2131230925)
            }
            // The status label's fill, text colour and text all come from the incident's status
            // fields and are applied in the same pass.
            setRoundedBackground(
                this@ItemIncidentBindingImpl.secondaryText, incidentStatusBackgroundColor
            )
            this@ItemIncidentBindingImpl.secondaryText.setTextColorRes(
                incidentStatusTextColor
            )
            setTextRes(
                this@ItemIncidentBindingImpl.secondaryText, incidentStatusLabelResId
            )
            setTextRes(
                this@ItemIncidentBindingImpl.tertiaryText, incidentComponentNameResId
            )
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Registers the indicator id at index 4, the slot init casts to Barrier.
            sViewsWithIds!!.put(R.id.indicator, 4)
        }
    }
}
