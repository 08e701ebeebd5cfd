/*
 * Rebuilds the attendance log screen's arguments from a navigation Bundle and accepts it only when
 * it holds a non-null "child_id" string; a missing key or a null value throws
 * IllegalArgumentException instead of producing an instance.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChildAttendanceLogFragmentArgs(
    val childId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildAttendanceLogFragmentArgs {
            bundle.classLoader = ChildAttendanceLogFragmentArgs::class.java.classLoader
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                // A key that is present but mapped to null gets its own error message, separate
                // from the one for an absent key.
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            return ChildAttendanceLogFragmentArgs(__childId)
        }
    }
}
