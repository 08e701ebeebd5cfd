/*
 * Describes the navigation from the attendance log screen to the edit screen: the companion
 * factory wraps a child id and an attendance id in a NavDirections tied to the
 * open_edit_attendance_log action, whose arguments carry them under "child_id" and
 * "attendance_id".
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torrinex.mykindergartenemployee.R

class ChildAttendanceLogFragmentDirections private constructor() {
    data class ActionOpenEditAttendanceLog(
        val childId: String,
        val attendanceId: String
    ) : NavDirections {
        override val actionId: Int = R.id.open_edit_attendance_log

        /**
         * A new Bundle is built on each read, so no two callers share one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("child_id", this.childId)
                result.putString("attendance_id", this.attendanceId)
                return result
            }
    }

    companion object {
        fun actionOpenEditAttendanceLog(childId: String, attendanceId: String): NavDirections =
            ActionOpenEditAttendanceLog(childId, attendanceId)
    }
}
