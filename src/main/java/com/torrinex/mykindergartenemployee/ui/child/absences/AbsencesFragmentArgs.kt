/*
 * Turns the absences screen's argument Bundle into a typed holder for the required child id.
 * fromBundle throws IllegalArgumentException when the child_id key is absent or holds null.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import android.os.Bundle
import androidx.navigation.NavArgs

data class AbsencesFragmentArgs(
    val childId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AbsencesFragmentArgs {
            bundle.setClassLoader(AbsencesFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("child_id")) {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            val childId: String?
            childId = bundle.getString("child_id")
            // This is a separate case from a missing key: the key exists but its value is null.
            if (childId == null) {
                throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
            } 
            return AbsencesFragmentArgs(childId)
        }
    }
}
