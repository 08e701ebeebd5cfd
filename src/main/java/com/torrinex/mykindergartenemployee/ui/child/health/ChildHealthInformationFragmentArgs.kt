/*
 * Holds the required child_id navigation argument and rebuilds it from a fragment arguments
 * Bundle. fromBundle is the only path that validates the bundle. Equality, hash code and string
 * form all depend on childId alone.
 */
package com.torrinex.mykindergartenemployee.ui.child.health

import android.os.Bundle

import androidx.navigation.NavArgs

class ChildHealthInformationFragmentArgs(
    val childId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildHealthInformationFragmentArgs {
            // Sets the class loader the bundle uses before any value is read from it.
            bundle.classLoader = ChildHealthInformationFragmentArgs::class.java.classLoader
            // There are two failure cases, a missing key and a key holding null, and both throw
            // IllegalArgumentException, so no instance ever holds a null id.
            return if (bundle.containsKey("child_id")) {
                val childId: String? = bundle.getString("child_id")
                if (childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                } else ChildHealthInformationFragmentArgs(childId)
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
        }
    }

    /**
     * Two instances are equal whenever their childId strings match, whatever object they are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildHealthInformationFragmentArgs) return false
        val args: ChildHealthInformationFragmentArgs = other
        if (this.childId != args.childId) return false
        return true
    }

    /**
     * Hashes only childId, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return childId.hashCode()
    }

    override fun toString(): String {
        return "ChildHealthInformationFragmentArgs(childId=$childId)"
    }
}
