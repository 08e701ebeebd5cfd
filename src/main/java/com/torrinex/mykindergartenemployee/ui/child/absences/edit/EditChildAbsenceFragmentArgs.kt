/*
 * Typed holder for the edit screen's two navigation arguments, parsed from a Bundle by fromBundle.
 * Both keys are required and must hold non-null strings; otherwise an IllegalArgumentException is
 * thrown.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditChildAbsenceFragmentArgs(
    val childId: String,
    val absenceId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditChildAbsenceFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(EditChildAbsenceFragmentArgs::class.java.classLoader)
            // This is nullable because getString can return null. The checks below narrow it, so
            // the constructor receives a non-null value.
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            // child_id is checked first. If both keys are missing, only the child_id error is
            // reported. With child_id = "c1" and no absence_id, the missing absence_id error is
            // thrown.
            val __absenceId : String?
            if (bundle.containsKey("absence_id")) {
                __absenceId = bundle.getString("absence_id")
                if (__absenceId == null) {
                    throw IllegalArgumentException("Argument \"absence_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"absence_id\" is missing and does not have an android:defaultValue")
            }
            return EditChildAbsenceFragmentArgs(__childId, __absenceId)
        }
    }
}
