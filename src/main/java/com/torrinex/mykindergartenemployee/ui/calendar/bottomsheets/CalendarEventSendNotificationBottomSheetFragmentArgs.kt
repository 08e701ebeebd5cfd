/*
 * Holds the sheet type and message type for the calendar notification sheet and rebuilds them from
 * a Bundle. fromBundle requires both keys and rejects null values with IllegalArgumentException.
 * It never falls back to defaults.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CalendarEventSendNotificationBottomSheetFragmentArgs(
        val bottomSheetType: ManageBottomSheetType,
        val messageType: ManageBottomSheetMessageType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarEventSendNotificationBottomSheetFragmentArgs {
            // Lets the bundle unmarshal Parcelable values with the app's classes before any get
            // call.
            bundle.setClassLoader(CalendarEventSendNotificationBottomSheetFragmentArgs::class.java.classLoader)
            val __bottomSheetType : ManageBottomSheetType?
            if (bundle.containsKey("bottomSheetType")) {
                // For an enum class this passes, since every Java enum is Serializable; the
                // UnsupportedOperationException branch only applies to other types.
                if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetType::class.java) || Serializable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
                    // A stored null passes this nullable cast and is rejected by the check below,
                    // while a wrong type throws ClassCastException here.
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
            // The same steps as for bottomSheetType apply, so any missing key, null value or
            // mistyped value throws.
            val __messageType : ManageBottomSheetMessageType?
            if (bundle.containsKey("messageType")) {
                if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java) || Serializable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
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
            return CalendarEventSendNotificationBottomSheetFragmentArgs(__bottomSheetType, __messageType)
        }
    }
}
