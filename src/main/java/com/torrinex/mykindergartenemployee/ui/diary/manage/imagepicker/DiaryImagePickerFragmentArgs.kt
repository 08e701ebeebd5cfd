/*
 * Carries this screen's single required navigation argument, consentWarningNeeded. fromBundle
 * throws IllegalArgumentException when the key is absent, since no default value is defined.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DiaryImagePickerFragmentArgs(
  val consentWarningNeeded: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiaryImagePickerFragmentArgs {
      bundle.setClassLoader(DiaryImagePickerFragmentArgs::class.java.classLoader)
      val consentWarningNeeded : Boolean
      if (bundle.containsKey("consent_warning_needed")) {
        consentWarningNeeded = bundle.getBoolean("consent_warning_needed")
      } else {
        throw IllegalArgumentException("Required argument \"consent_warning_needed\" is missing and does not have an android:defaultValue")
      }
      return DiaryImagePickerFragmentArgs(consentWarningNeeded)
    }
  }
}
