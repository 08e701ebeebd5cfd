/*
 * Carries the bottom sheet's single required navigation argument. fromBundle sets the Bundle's
 * class loader, then reads consent_warning_needed. It throws IllegalArgumentException when the key
 * is absent, because the argument has no default.
 */
package com.torrinex.mykindergartenemployee.shared.imagepicker

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImagePickerBottomSheetFragmentArgs(
    val consentWarningNeeded: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImagePickerBottomSheetFragmentArgs {
            bundle.classLoader = ImagePickerBottomSheetFragmentArgs::class.java.classLoader
            val __consentWarningNeeded : Boolean
            // getBoolean alone returns false for a missing key, which could not be told apart from
            // an explicit false.
            if (bundle.containsKey("consent_warning_needed")) {
                __consentWarningNeeded = bundle.getBoolean("consent_warning_needed")
            } else {
                throw IllegalArgumentException("Required argument \"consent_warning_needed\" is missing and does not have an android:defaultValue")
            }
            return ImagePickerBottomSheetFragmentArgs(__consentWarningNeeded)
        }
    }
}
