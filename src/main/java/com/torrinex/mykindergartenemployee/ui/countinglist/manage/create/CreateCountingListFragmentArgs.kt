/*
 * Holds the single required group type argument of the create counting list screen and rebuilds it
 * from a Bundle. fromBundle returns an object only when the "type" key is present with a non-null
 * value of a storable type; every other case throws, so a caller gets either complete args or an
 * exception.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

data class CreateCountingListFragmentArgs(
    val type: GroupType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCountingListFragmentArgs {
            // The class loader is set before reading so that a Parcelable value in the bundle can
            // be unparcelled with this app's classes.
            bundle.setClassLoader(CreateCountingListFragmentArgs::class.java.classLoader)
            val __type : GroupType?
            if (bundle.containsKey("type")) {
                // The value is cast only when GroupType is Parcelable or Serializable (any Kotlin
                // enum is Serializable); otherwise the read is refused.
                if (Parcelable::class.java.isAssignableFrom(GroupType::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupType::class.java)) {
                    __type = bundle.get("type") as GroupType?
                } else {
                    throw UnsupportedOperationException(GroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value still passes containsKey, so null is rejected
                // separately here.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CreateCountingListFragmentArgs(__type)
        }
    }
}
