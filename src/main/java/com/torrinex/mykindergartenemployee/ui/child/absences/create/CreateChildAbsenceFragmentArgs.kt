/*
 * Parses this screen's navigation arguments from a Bundle and requires a non-null string under the
 * child_id key.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateChildAbsenceFragmentArgs(
    val childId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateChildAbsenceFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = CreateChildAbsenceFragmentArgs::class.java.classLoader
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            return CreateChildAbsenceFragmentArgs(__childId)
        }
    }
}
