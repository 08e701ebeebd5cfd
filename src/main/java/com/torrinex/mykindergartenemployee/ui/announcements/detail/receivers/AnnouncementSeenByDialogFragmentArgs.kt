/*
 * Carries the guardian array the seen-by dialog needs, in the shape of a Navigation Safe Args
 * class. fromBundle rebuilds it from a Bundle. equals and hashCode are overridden because data
 * class equality compares arrays by reference, not by contents.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian

data class AnnouncementSeenByDialogFragmentArgs(
    val guardians: Array<AnnouncementReceiverChildGuardian>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnouncementSeenByDialogFragmentArgs {
            // The class loader is set so the bundle can unparcel the guardian type.
            bundle.classLoader = AnnouncementSeenByDialogFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value fail with two different
            // IllegalArgumentException messages.
            if (!bundle.containsKey("guardians")) {
                throw IllegalArgumentException("Required argument \"guardians\" is missing and does not have an android:defaultValue")
            } else {
                @Suppress("UNCHECKED_CAST")
                val guardians =
                    bundle.getParcelableArray("guardians")?.let { array ->
                        Array(array.size) { array[it] as AnnouncementReceiverChildGuardian }
                    } ?: throw IllegalArgumentException("Argument \"guardians\" is marked as non-null but was passed a null value.")
                return AnnouncementSeenByDialogFragmentArgs(guardians)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnnouncementSeenByDialogFragmentArgs

        // For example, two distinct arrays holding equal guardians in the same order compare
        // equal.
        if (!guardians.contentEquals(other.guardians)) return false

        return true
    }

    override fun hashCode(): Int {
        return guardians.contentHashCode()
    }
}
