/*
 * Typed navigation arguments for the child-selection screen, rebuilt from a Bundle by fromBundle.
 * Both keys, group_id and type, are required and non-null. A missing key or a null value raises
 * IllegalArgumentException, so a returned object always carries both values.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

data class CountingListSelectChildrenFragmentArgs(
    val groupId: String,
    val type: GroupType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountingListSelectChildrenFragmentArgs {
            // Sets the bundle's class loader to this class's own loader so that a parcelled or
            // serialized GroupType can be read back.
            bundle.setClassLoader(CountingListSelectChildrenFragmentArgs::class.java.classLoader)
            val __groupId : String?
            if (bundle.containsKey("group_id")) {
                __groupId = bundle.getString("group_id")
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue")
            }
            val __type : GroupType?
            if (bundle.containsKey("type")) {
                // Checks the GroupType class, not the stored value, and a class that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(GroupType::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupType::class.java)) {
                    // The nullable cast lets a stored null reach the check below, while a value of
                    // another type throws ClassCastException.
                    __type = bundle.get("type") as GroupType?
                } else {
                    throw UnsupportedOperationException(GroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CountingListSelectChildrenFragmentArgs(__groupId, __type)
        }
    }
}
