/*
 * Rebuilds the announcement id argument from a navigation Bundle. It fails fast when the id is
 * missing or null, so the fragment always gets a non-null id.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnnouncementAttachedReceiversFragmentArgs(
    val announcementId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnouncementAttachedReceiversFragmentArgs {
            bundle.setClassLoader(AnnouncementAttachedReceiversFragmentArgs::class.java.classLoader)
            val __announcementId : String?
            if (bundle.containsKey("announcement_id")) {
                __announcementId = bundle.getString("announcement_id")
                if (__announcementId == null) {
                    throw IllegalArgumentException("Argument \"announcement_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"announcement_id\" is missing and does not have an android:defaultValue")
            }
            return AnnouncementAttachedReceiversFragmentArgs(__announcementId)
        }
    }

}
