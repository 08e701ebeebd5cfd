/*
 * Reads this screen's required child id out of a navigation argument bundle, failing fast when it
 * is absent or null.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildConsentsFragmentArgs(
  val childId: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChildConsentsFragmentArgs {
      bundle.setClassLoader(ChildConsentsFragmentArgs::class.java.classLoader)
      val childId : String?
      if (bundle.containsKey("child_id")) {
        childId = bundle.getString("child_id")
        if (childId == null) {
          throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
      }
      return ChildConsentsFragmentArgs(childId)
    }
  }
}
