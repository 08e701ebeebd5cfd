/*
 * Holds the group id and group type passed to the children selection screen and rebuilds them from
 * a Bundle. fromBundle reads the "group_id" and "type" keys and throws IllegalArgumentException
 * when either is absent or null, so a built instance always has both values.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

data class SelectAnnouncementChildrenFragmentArgs(
    val groupId: String,
    val type: GroupType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAnnouncementChildrenFragmentArgs {
            // Sets the class loader first so that the "type" value, stored as Parcelable or
            // Serializable, can be read back.
            bundle.setClassLoader(SelectAnnouncementChildrenFragmentArgs::class.java.classLoader)
            val __groupId : String?
            if (bundle.containsKey("group_id")) {
                __groupId = bundle.getString("group_id")
                // A key that is present but holds null is rejected just like a missing key.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue")
            }
            val __type : GroupType?
            if (bundle.containsKey("type")) {
                // GroupType must be Parcelable or Serializable, and an enum counts because it is
                // Serializable; any other type fails with UnsupportedOperationException before the
                // value is read.
                if (Parcelable::class.java.isAssignableFrom(GroupType::class.java) || Serializable::class.java.isAssignableFrom(GroupType::class.java)) {
                    __type = bundle.get("type") as GroupType?
                } else {
                    throw UnsupportedOperationException(GroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return SelectAnnouncementChildrenFragmentArgs(__groupId, __type)
        }
    }
}
