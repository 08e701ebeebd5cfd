/*
 * Reads the sleep log screen's two required string arguments from a Bundle. fromBundle checks
 * child_id first, then child_name, and throws IllegalArgumentException if either key is missing or
 * holds null, so a returned instance always has both values.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog

import android.os.Bundle
import androidx.navigation.NavArgs

data class SleepLogFragmentArgs(
    val childId: String,
    val childName: String,
) : NavArgs {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SleepLogFragmentArgs {
            // Set before any read so that values are unparcelled with this class's loader.
            bundle.setClassLoader(SleepLogFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value fail with different messages.
            if (!bundle.containsKey("child_id")) {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            val __childId : String?
            __childId = bundle.getString("child_id")
            if(__childId == null) {
                throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("child_name")) {
                throw IllegalArgumentException("Required argument \"child_name\" is missing and does not have an android:defaultValue")
            }
            val __childName : String?
            __childName = bundle.getString("child_name")
            if(__childName == null) {
                throw IllegalArgumentException("Argument \"child_name\" is marked as non-null but was passed a null value.")
            }
            return SleepLogFragmentArgs(__childId,
                    __childName)
        }
    }
}
