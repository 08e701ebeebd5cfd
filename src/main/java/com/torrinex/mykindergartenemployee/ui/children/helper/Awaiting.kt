/*
 * Implements AttendanceAction for moving a child to awaiting: textResId points at the awaiting
 * label string, and perform hands the work to the view model passed in on each call.
 */
package com.torrinex.mykindergartenemployee.ui.children.helper

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel

/**
 * Forwards the child to moveToAwaiting on the view model.
 */
class Awaiting : AttendanceAction {
    override val textResId = R.string.action_awaiting

    override fun perform(child: AttendanceChild, attendanceStateListener: ChildrenViewModel) =
        attendanceStateListener.moveToAwaiting(child)
}
