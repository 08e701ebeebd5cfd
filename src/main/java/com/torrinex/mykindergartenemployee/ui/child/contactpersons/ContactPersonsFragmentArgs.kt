/*
 * Typed holder for the contact-persons screen's navigation arguments, rebuilt from a Bundle by
 * fromBundle. Each of the keys child_id, has_parental_responsibility and screen_label is required.
 * A missing key, or a null string, throws IllegalArgumentException instead of producing a partly
 * filled object.
 */
package com.torrinex.mykindergartenemployee.ui.child.contactpersons

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactPersonsFragmentArgs(
    val childId: String,
    val hasParentalResponsibility: Boolean,
    val screenLabel: String
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ContactPersonsFragmentArgs {
            // Sets the class loader before any read, so the bundle is unparcelled with this app's
            // classes.
            bundle.classLoader = ContactPersonsFragmentArgs::class.java.classLoader
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                // A key that is present but holds null is rejected separately from an absent key,
                // because the property is non-null.
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            val __hasParentalResponsibility : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which could not be told apart from a passed false.
            if (bundle.containsKey("has_parental_responsibility")) {
                __hasParentalResponsibility = bundle.getBoolean("has_parental_responsibility")
            } else {
                throw IllegalArgumentException("Required argument \"has_parental_responsibility\" is missing and does not have an android:defaultValue")
            }
            val __screenLabel : String?
            if (bundle.containsKey("screen_label")) {
                __screenLabel = bundle.getString("screen_label")
                if (__screenLabel == null) {
                    throw IllegalArgumentException("Argument \"screen_label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screen_label\" is missing and does not have an android:defaultValue")
            }
            return ContactPersonsFragmentArgs(__childId, __hasParentalResponsibility, __screenLabel)
        }
    }
}
