/*
 * Rebuilds this screen's arguments from a Bundle, which must hold a non-null string under
 * "announcement_id". If the key is missing, or its value is null, an IllegalArgumentException is
 * thrown rather than an object being built with an empty id.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class AnnouncementDetailFragmentArgs(
  public val announcementId: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AnnouncementDetailFragmentArgs {
      // Sets the class loader so the bundle's contents can be read with this class's loader.
      bundle.setClassLoader(AnnouncementDetailFragmentArgs::class.java.classLoader)
      val __announcementId : String?
      if (bundle.containsKey("announcement_id")) {
        __announcementId = bundle.getString("announcement_id")
        if (__announcementId == null) {
          throw IllegalArgumentException("Argument \"announcement_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"announcement_id\" is missing and does not have an android:defaultValue")
      }
      return AnnouncementDetailFragmentArgs(__announcementId)
    }
  }
}
