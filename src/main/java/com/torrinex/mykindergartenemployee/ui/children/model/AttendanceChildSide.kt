/*
 * Side cell model of an attendance card, keyed by state and index; EMPTY is an UNDEFINED
 * placeholder with zero counts.
 */
package com.torrinex.mykindergartenemployee.ui.children.model

import com.torrinex.mykindergartenemployee.model.type.AttendanceState

data class AttendanceChildSide(
    val attendanceState: AttendanceState,
    val index: Int,
    val totalChildrenCount: Int,
    val isAdditionalSectionAdded: Boolean
) {
    companion object {
        val EMPTY = AttendanceChildSide(AttendanceState.UNDEFINED, 0, 0, false)
    }
}
