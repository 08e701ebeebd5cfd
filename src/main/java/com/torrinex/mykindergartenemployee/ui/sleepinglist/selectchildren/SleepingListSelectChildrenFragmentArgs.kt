/*
 * Reads the required "unit_id" string from a navigation argument Bundle into a typed object.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import android.os.Bundle

import androidx.navigation.NavArgs

data class SleepingListSelectChildrenFragmentArgs(
    val unitId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SleepingListSelectChildrenFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(SleepingListSelectChildrenFragmentArgs::class.java.classLoader)
            val unitId: String
            // A missing key and a key mapped to null both throw IllegalArgumentException, so a
            // returned object always holds a non-null unit id.
            if (bundle.containsKey("unit_id")) {
                unitId = bundle.getString("unit_id")
                    ?: throw IllegalArgumentException("Argument \"unit_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"unit_id\" is missing and does not have an android:defaultValue")
            }

            return SleepingListSelectChildrenFragmentArgs(unitId)
        }
    }
}
