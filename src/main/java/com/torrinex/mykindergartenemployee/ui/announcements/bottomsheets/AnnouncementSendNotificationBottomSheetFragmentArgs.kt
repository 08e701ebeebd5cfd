/*
 * Rebuilds the bottom sheet's two required enum arguments from a navigation Bundle. fromBundle
 * checks each key in turn for presence, a storable type and a non-null value. It throws on the
 * first failure, so an instance only exists when both values are present.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AnnouncementSendNotificationBottomSheetFragmentArgs(
    val bottomSheetType: ManageBottomSheetType,
    val messageType: ManageBottomSheetMessageType
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnouncementSendNotificationBottomSheetFragmentArgs {
            // The bundle gets this class's class loader so that it can unmarshal the app's own
            // enum types.
            bundle.classLoader = AnnouncementSendNotificationBottomSheetFragmentArgs::class.java.classLoader
            val __bottomSheetType : ManageBottomSheetType?
            if (bundle.containsKey("bottomSheetType")) {
                // Kotlin enums are Serializable, so this check passes for ManageBottomSheetType.
                // The throw branch is reached only by a type that is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetType::class.java) || Serializable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // rejected by the explicit check below.
                    __bottomSheetType = bundle.get("bottomSheetType") as ManageBottomSheetType?
                } else {
                    throw UnsupportedOperationException(ManageBottomSheetType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bottomSheetType == null) {
                    throw IllegalArgumentException("Argument \"bottomSheetType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without this key fails with
                // IllegalArgumentException rather than falling back.
                throw IllegalArgumentException("Required argument \"bottomSheetType\" is missing and does not have an android:defaultValue")
            }
            // messageType goes through the same three checks as bottomSheetType, after it has
            // passed.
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
            // Both locals are smart-cast to non-null here, because every null or missing path
            // above has already thrown.
            return AnnouncementSendNotificationBottomSheetFragmentArgs(__bottomSheetType, __messageType)
        }
    }
}
