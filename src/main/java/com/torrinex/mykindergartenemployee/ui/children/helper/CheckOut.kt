/*
 * Implements AttendanceAction for checking a child out: textResId points at the check-out label
 * string, and perform hands the work to the view model passed in on each call.
 */
package com.torrinex.mykindergartenemployee.ui.children.helper

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel

/**
 * Forwards the child to checkOut on the view model.
 */
class CheckOut : AttendanceAction {
    override val textResId = R.string.action_check_out

    override fun perform(child: AttendanceChild, attendanceStateListener: ChildrenViewModel) =
        attendanceStateListener.checkOut(child)
}
