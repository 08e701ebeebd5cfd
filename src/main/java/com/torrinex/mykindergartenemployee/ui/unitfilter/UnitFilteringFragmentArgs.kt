/*
 * Holds the restrictAccess navigation argument and rebuilds it from a Bundle.
 */
package com.torrinex.mykindergartenemployee.ui.unitfilter

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnitFilteringFragmentArgs(
  val restrictAccess: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnitFilteringFragmentArgs {
      bundle.setClassLoader(UnitFilteringFragmentArgs::class.java.classLoader)
      val __restrictAccess : Boolean
      // A missing key gives false, so callers that pass no arguments get restrictAccess = false.
      if (bundle.containsKey("restrictAccess")) {
        __restrictAccess = bundle.getBoolean("restrictAccess")
      } else {
        __restrictAccess = false
      }
      return UnitFilteringFragmentArgs(__restrictAccess)
    }
  }
}
