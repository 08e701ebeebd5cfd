/*
 * Holds the consent_id navigation argument as a typed value. fromBundle throws
 * IllegalArgumentException when the key is absent or when it maps to null, so any instance it
 * returns has a non-null id.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConsentDetailFragmentArgs(
    val consentId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ConsentDetailFragmentArgs::class.java.classLoader
            val __consentId : String?
            if (bundle.containsKey("consent_id")) {
                __consentId = bundle.getString("consent_id")
                // The key is present but holds null, and that is rejected in the same way as a
                // missing key.
                if (__consentId == null) {
                    throw IllegalArgumentException("Argument \"consent_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consent_id\" is missing and does not have an android:defaultValue")
            }
            return ConsentDetailFragmentArgs(__consentId)
        }
    }
}
