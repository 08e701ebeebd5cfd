/*
 * Binds one attendance card in the children grid. From the child's position, the total count and
 * the screen's column count it picks a background resource, then passes it with the attendance
 * state to setAttendanceCardBackground. There is no listener: setVariable marks bit 1 for a new
 * child side, invalidateAll marks bit 2, and executeBindings clears both under the lock before
 * drawing.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceChildSide

class ItemChildSideBindingImpl(component: DataBindingComponent?, view: View?) :
    ItemChildSideBinding(component, view, 0) {

    var dirtyFlags: Long = -1

    val attendanceView: View

    init {
        val values = ViewDataBinding.mapBindings(component, view, 1, null, null)

        attendanceView = values[0] as View
        attendanceView.tag = null

        setRootTag(view)

        invalidateAll()
    }

    override fun onFieldChange(sourceId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        if (4 == variableId) {
            mChildSide = variable as AttendanceChildSide?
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
        val attendanceChildSide: AttendanceChildSide?

        synchronized(this) {
            variableSet = dirtyFlags
            dirtyFlags = 0
        }

        attendanceChildSide = mChildSide
        // Mask 3 covers both bits, so either a new child side or a full rebind redraws the card.
        val dirtyFlagsLong = variableSet and 3L

        /** Pick the card background from the item's position in the grid */
        if (dirtyFlagsLong != 0L) {
            val view = attendanceView
            val side = attendanceChildSide!!
            val size = side.totalChildrenCount
            var columnCount = ScreenDimensUtils.calcGridColumnCount()
            // A single row needs every child to fit within the column count and no additional
            // section.
            val fitsInOneRow = size <= columnCount && !side.isAdditionalSectionAdded
            // In the single-row case the first card (index 0) gets one background and every other
            // card gets another.
            val resId = if (fitsInOneRow) {
                if (side.index == 0) {
                    2131230852
                } else {
                    2131230853
                }
            } else {
                val index = side.index
                // In the multi-row case the modulus is the column count plus 2. With 4 columns and
                // 6 children, indices 0, 6 and 12 get the first background and all others get the
                // second.
                columnCount += 2
                if (index % columnCount == 0) {
                    2131230855
                } else {
                    2131230854
                }
            }

            view.setAttendanceCardBackground(side.attendanceState, resId)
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
