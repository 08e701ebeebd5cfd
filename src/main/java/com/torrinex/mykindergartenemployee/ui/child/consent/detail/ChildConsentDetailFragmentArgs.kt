/*
 * Holds the two required string arguments for the consent detail screen and rebuilds them from a
 * Bundle. fromBundle reads child_id and then consent_id. It throws IllegalArgumentException if
 * either key is absent or maps to null, so a built instance always has both ids.
 */
package com.torrinex.mykindergartenemployee.ui.child.consent.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildConsentDetailFragmentArgs(
    val childId: String,
    val consentId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildConsentDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ChildConsentDetailFragmentArgs::class.java.classLoader)
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                // A key that is present but holds null is rejected separately from a missing key,
                // each with its own message.
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            val __consentId : String?
            if (bundle.containsKey("consent_id")) {
                __consentId = bundle.getString("consent_id")
                if (__consentId == null) {
                    throw IllegalArgumentException("Argument \"consent_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consent_id\" is missing and does not have an android:defaultValue")
            }
            return ChildConsentDetailFragmentArgs(__childId, __consentId)
        }
    }
}
