/*
 * Reads the required child id from a navigation argument Bundle.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateSleepLogEntryFragmentArgs(val childId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSleepLogEntryFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(CreateSleepLogEntryFragmentArgs::class.java.classLoader)
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            return CreateSleepLogEntryFragmentArgs(__childId)
        }
    }
}
