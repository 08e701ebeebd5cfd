/*
 * Rebuilds the child detail screen's arguments from a Bundle and requires a string under the key
 * child_id.
 */
package com.torrinex.mykindergartenemployee.ui.child

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildDetailFragmentArgs(
    val childId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildDetailFragmentArgs {
            bundle.setClassLoader(ChildDetailFragmentArgs::class.java.classLoader)
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            return ChildDetailFragmentArgs(__childId)
        }
    }
}
