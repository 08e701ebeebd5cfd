/*
 * Reads this fragment's navigation arguments from a Bundle. The "announcement_id" key must be
 * present, or an IllegalArgumentException is thrown. Its value may still be null, and it becomes
 * the parameter passed to the view model.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SelectAnnouncementGroupsFragmentArgs(
    val announcementId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAnnouncementGroupsFragmentArgs {
            // The class loader is set before any read so that the bundle's values can be unpacked
            // with this class's loader.
            bundle.classLoader = SelectAnnouncementGroupsFragmentArgs::class.java.classLoader
            val __announcementId : String?
            if (bundle.containsKey("announcement_id")) {
                __announcementId = bundle.getString("announcement_id")
            } else {
                throw IllegalArgumentException("Required argument \"announcement_id\" is missing and does not have an android:defaultValue")
            }
            return SelectAnnouncementGroupsFragmentArgs(__announcementId)
        }
    }
}
