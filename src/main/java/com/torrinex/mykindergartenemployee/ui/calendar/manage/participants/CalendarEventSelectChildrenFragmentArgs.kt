/*
 * Holds the two navigation arguments of the child-selection screen and rebuilds them from a
 * Bundle. fromBundle reads group_id as a String and type as a GroupType. It throws
 * IllegalArgumentException when either key is missing or holds null, so a returned instance always
 * has both values set.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType

import java.io.Serializable

data class CalendarEventSelectChildrenFragmentArgs(
    val groupId: String,
    val type: GroupType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarEventSelectChildrenFragmentArgs {
            // Sets the bundle's class loader so that a Parcelable GroupType can be read back using
            // this app's classes.
            bundle.setClassLoader(CalendarEventSelectChildrenFragmentArgs::class.java.classLoader)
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
                // GroupType has to be Parcelable or Serializable to be read with get; otherwise
                // UnsupportedOperationException is thrown even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(GroupType::class.java) ||
                        Serializable::class.java.isAssignableFrom(GroupType::class.java)) {
                    // If the stored value has a different type, this cast throws
                    // ClassCastException.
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
            return CalendarEventSelectChildrenFragmentArgs(__groupId, __type)
        }
    }
}
