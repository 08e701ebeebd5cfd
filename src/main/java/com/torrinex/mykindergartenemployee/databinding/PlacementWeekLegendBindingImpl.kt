/*
 * Fills a row of weekday TextViews inside a LinearLayout from an AttendanceWeek, showing one
 * letter and one selected state per day. setWeek, which setVariable also uses for id 4, stores the
 * week, sets dirty bit 1 and requests a rebind. executeBindings then walks the layout's children
 * in order. Construction binds the root view and calls invalidateAll, so a first pass is pending
 * right away.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.torrinex.mykindergartenemployee.model.domain.AttendanceWeek

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class PlacementWeekLegendBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PlacementWeekLegendBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null))

    /**
     * Starts at -1, but the init block's invalidateAll overwrites it with 2 before the constructor
     * returns.
     */
    @JvmField
    var _dirtyFlags: Long = -1L

    @JvmField
    val weekdayViews: LinearLayout

    init {
        // mapBindings was asked for one slot, and slot 0 holds the root LinearLayout.
        weekdayViews = bindings[0] as LinearLayout
        weekdayViews.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun setWeek(Week: AttendanceWeek?) {
        this.mWeek = Week
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 1L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, _binding: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            setWeek(variable as AttendanceWeek?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var JavaDataType: AttendanceWeek? = null
        val dirtyFlags = synchronized(this) {
            val flags = this._dirtyFlags
            this._dirtyFlags = 0
            flags
        }
        JavaDataType = mWeek
        if (((dirtyFlags and 0x3L) != 0L)) {
            // A week must be set before any pass with pending bits runs, since !! throws on null;
            // construction already leaves such a pass pending.
            val attendanceWeek = JavaDataType!!

            // Each child shows the first letter of a weekday, selected when the day is attended
            weekdayViews.children
                .map { it as TextView }
                .forEachIndexed { index, dayTextView ->
                    val dayOfWeek = DayOfWeek.values()[index]
                    // The child index also indexes DayOfWeek.values(), so child 0 is Monday. The
                    // layout may hold at most seven children, and all of them must be TextViews.
                    val dayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                    // Only the upper-cased first letter of the full locale name is kept, so in
                    // English, Tuesday and Thursday both show "T".
                    dayTextView.text = dayName.first().uppercaseChar().toString()
                    dayTextView.isSelected = attendanceWeek.getDay(index)
                }
        }
    }
}
