/*
 * Implements AttendanceAction for marking a child absent: textResId points at the absent label
 * string, and perform hands the work to whichever view model is passed in on each call.
 */
package com.torrinex.mykindergartenemployee.ui.children.helper

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel

/**
 * Forwards the child to createAbsence on the view model.
 */
class Absent : AttendanceAction {
    override val textResId = R.string.action_absent

    override fun perform(child: AttendanceChild, attendanceStateListener: ChildrenViewModel) =
        attendanceStateListener.createAbsence(child)
}
