/*
 * Labels the action with the reduced-stay string and, when performed, passes the child to
 * moveToAwaiting on the given view model.
 */
package com.torrinex.mykindergartenemployee.ui.children.helper

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel

class ReducedStay : AttendanceAction {
    override val textResId = R.string.action_reduced_stay

    override fun perform(child: AttendanceChild, attendanceStateListener: ChildrenViewModel) =
        attendanceStateListener.moveToAwaiting(child)
}
