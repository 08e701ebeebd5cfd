/*
 * Typed navigation arguments for the edit screen, carrying the id of the announcement to edit.
 * fromBundle rebuilds them from a Bundle and requires the "announcement_id" key holding a non-null
 * string. A missing key or a null value throws IllegalArgumentException, so a built instance
 * always holds an id.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditAnnouncementFragmentArgs(
    val announcementId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAnnouncementFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = EditAnnouncementFragmentArgs::class.java.classLoader
            val __announcementId : String?
            if (bundle.containsKey("announcement_id")) {
                __announcementId = bundle.getString("announcement_id")
                if (__announcementId == null) {
                    throw IllegalArgumentException("Argument \"announcement_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"announcement_id\" is missing and does not have an android:defaultValue")
            }
            return EditAnnouncementFragmentArgs(__announcementId)
        }
    }
}
