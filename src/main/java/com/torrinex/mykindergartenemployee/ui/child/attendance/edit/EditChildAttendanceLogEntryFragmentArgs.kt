/*
 * Reads the two required string ids for editing a child's attendance entry out of a navigation
 * Bundle, throwing IllegalArgumentException if either key is missing or holds null.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance.edit

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditChildAttendanceLogEntryFragmentArgs(val childId: String, val attendanceId: String) : NavArgs {
    @Suppress("unused", "deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditChildAttendanceLogEntryFragmentArgs {
            // The class loader is set before any key is read, so values are unparcelled with this
            // class's loader.
            bundle.classLoader = EditChildAttendanceLogEntryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("child_id")) throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            // A key that is present but mapped to null gets its own error, with a different
            // message from a missing key.
            val childId = bundle.getString("child_id") ?: throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("attendance_id")) throw IllegalArgumentException("Required argument \"attendance_id\" is missing and does not have an android:defaultValue")
            val attendanceId = bundle.getString("attendance_id")
                    ?: throw IllegalArgumentException("Argument \"attendance_id\" is marked as non-null but was passed a null value.")
            // child_id is checked before attendance_id, so a bundle lacking both keys reports
            // child_id.
            return EditChildAttendanceLogEntryFragmentArgs(childId, attendanceId)
        }
    }
}
