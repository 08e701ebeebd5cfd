/*
 * Navigation argument holder for the edit note screen, built from a Bundle with one required
 * child_id string.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.note

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditSleepingNoteFragmentArgs(
    val childId: String
) : NavArgs {
    @Suppress("CanBePrimaryConstructorProperty")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSleepingNoteFragmentArgs {
            // Set before reading so the bundle unparcels its values with this class's loader.
            bundle.setClassLoader(EditSleepingNoteFragmentArgs::class.java.classLoader)
            val __childId: String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            return EditSleepingNoteFragmentArgs(__childId)
        }
    }
}
