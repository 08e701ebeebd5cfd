/*
 * Rebuilds the edit screen's three navigation arguments from a Bundle and throws
 * IllegalArgumentException if any is missing.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditSleepLogEntryFragmentArgs(
    val childId: String,
    val sleepLogEntryId: String,
    val isMostRecent: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSleepLogEntryFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = EditSleepLogEntryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("child_id")) {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null fails with a different message than a missing
            // key.
            val childId = bundle.getString("child_id")
                ?: throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("sleep_log_entry_id")) {
                throw IllegalArgumentException("Required argument \"sleep_log_entry_id\" is missing and does not have an android:defaultValue")
            }
            val sleepLogEntryId = bundle.getString("sleep_log_entry_id")
                ?: throw IllegalArgumentException("Argument \"sleep_log_entry_id\" is marked as non-null but was passed a null value.")
            // getBoolean returns false for an absent key, so presence is checked first to tell a
            // missing flag from an explicit false.
            if (!bundle.containsKey("is_most_recent")) {
                throw IllegalArgumentException("Required argument \"is_most_recent\" is missing and does not have an android:defaultValue")
            }
            return EditSleepLogEntryFragmentArgs(
                childId = childId,
                sleepLogEntryId = sleepLogEntryId,
                isMostRecent = bundle.getBoolean("is_most_recent"),
            )
        }
    }
}
