/*
 * Header row model of an attendance card, holding its child counts and its previous and current
 * open flags.
 */
package com.torrinex.mykindergartenemployee.ui.children.model

import com.torrinex.mykindergartenemployee.model.type.AttendanceState

data class AttendanceCardHeader(
    val attendanceState: AttendanceState,
    var totalChildrenCount: Int,
    var inStateChildrenCount: Int,
    var wasCardOpened: Boolean,
    var isCardOpened: Boolean
) {
    /**
     * Both rotations are fixed when the header is constructed, 0 if open and 180 if closed; later
     * changes to the flags do not update them.
     */
    val previousRotation = if (wasCardOpened) 0f else 180f
    val currentRotation = if (isCardOpened) 0f else 180f

    companion object {
        val EMPTY = AttendanceCardHeader(AttendanceState.UNDEFINED, 0, 0, false, false)
    }
}
