/*
 * Contract for one attendance action: a string resource for its label, and perform, which applies
 * the action to a child through the given view model.
 */
package com.torrinex.mykindergartenemployee.ui.children.helper

import androidx.annotation.StringRes
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel

interface AttendanceAction {
    @get:StringRes
    val textResId: Int

    fun perform(child: AttendanceChild, attendanceStateListener: ChildrenViewModel)
}
