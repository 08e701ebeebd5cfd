/*
 * Holds the three navigation arguments of the change type sheet and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and throws IllegalArgumentException when a key is absent or a
 * type argument is null. A caller therefore gets a complete object or an exception, never default
 * values.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CalendarEventChangeTypeBottomSheetFragmentArgs(
        val bottomSheetType: ManageBottomSheetType,
        val messageType: ManageBottomSheetMessageType,
        val isPublished: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarEventChangeTypeBottomSheetFragmentArgs {
            // Lets the bundle unmarshal Parcelable values with the app's classes before any get
            // call.
            bundle.setClassLoader(CalendarEventChangeTypeBottomSheetFragmentArgs::class.java.classLoader)
            val __bottomSheetType : ManageBottomSheetType?
            if (bundle.containsKey("bottomSheetType")) {
                // For an enum class this check always passes, because every Java enum is
                // Serializable; the throwing branch only matters for other types.
                if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetType::class.java) || Serializable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
                    // Casting to the nullable type lets a stored null reach the explicit check
                    // below, while a value of another type fails here with ClassCastException.
                    __bottomSheetType = bundle.get("bottomSheetType") as ManageBottomSheetType?
                } else {
                    throw UnsupportedOperationException(ManageBottomSheetType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bottomSheetType == null) {
                    throw IllegalArgumentException("Argument \"bottomSheetType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomSheetType\" is missing and does not have an android:defaultValue")
            }
            val __messageType : ManageBottomSheetMessageType?
            if (bundle.containsKey("messageType")) {
                if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java) || Serializable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
                    // Same rules as bottomSheetType: a missing key, a null value or a value of the
                    // wrong type all throw before the object is built.
                    __messageType = bundle.get("messageType") as ManageBottomSheetMessageType?
                } else {
                    throw UnsupportedOperationException(ManageBottomSheetMessageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__messageType == null) {
                    throw IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageType\" is missing and does not have an android:defaultValue")
            }
            val __isPublished : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would hide an absent argument.
            if (bundle.containsKey("isPublished")) {
                __isPublished = bundle.getBoolean("isPublished")
            } else {
                throw IllegalArgumentException("Required argument \"isPublished\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order, matching the data class constructor.
            return CalendarEventChangeTypeBottomSheetFragmentArgs(__bottomSheetType, __messageType, __isPublished)
        }
    }
}
