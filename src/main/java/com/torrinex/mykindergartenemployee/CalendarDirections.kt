/*
 * Builds the navigation requests that a calendar screen hands to the navigation controller. Each
 * nested class pairs one fixed action id with the values it packs into a Bundle, and the companion
 * object's factory functions are how callers obtain them as NavDirections. The Bundle is rebuilt
 * on every read of arguments, so it always reflects the constructor values. equals, hashCode and
 * toString are written by hand, so two requests holding equal values compare equal.
 */
package com.torrinex.mykindergartenemployee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import java.io.Serializable

/**
 * The private constructor means CalendarDirections itself is never instantiated; callers use only
 * its nested classes and companion functions.
 */
class CalendarDirections private constructor() {
    /**
     * Carries a sheet type, a message type and a published flag to the destination bound to its
     * action id.
     */
    class ActionOpenCalendarEventChangeTypeBottomSheet(
        val bottomSheetType: ManageBottomSheetType,
        val messageType: ManageBottomSheetMessageType,
        val isPublished: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_calendar_event_change_type_bottom_sheet

        /**
         * Keys written here must match the argument names the destination reads, or the
         * destination will not find them.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the declared class, not the runtime value, so every instance takes
            // the same branch. Parcelable is tested first, so a type implementing both interfaces
            // is stored as Parcelable. A Kotlin enum is Serializable through java.lang.Enum and
            // lands in the second branch unless it also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
                result.putParcelable("bottomSheetType", bottomSheetType  as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
                result.putSerializable("bottomSheetType", bottomSheetType)
            } else {
                // Reached only when the declared type implements neither interface; it is thrown
                // when arguments is read, not when the object is constructed.
                throw UnsupportedOperationException(
                        ManageBottomSheetType::class.java.name + " must implement Parcelable or" +
                                " Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
                result.putParcelable("messageType",  messageType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
                result.putSerializable("messageType", messageType)
            } else {
                throw UnsupportedOperationException(
                        ManageBottomSheetMessageType::class.java.name + " must implement Parcelable" +
                                " or Serializable or must be an Enum.")
            }
            // A Boolean needs no type check and goes in directly.
            result.putBoolean("isPublished", isPublished)
            return result
        }

        override fun hashCode(): Int {
            // Fields are combined with multiplier 31 in the order equals compares them, so equal
            // requests hash equally. Example: field hashes 1 and 2 and isPublished true (hash
            // 1231) give 31*1+2=33, then 31*33+1231=2254.
            var result = bottomSheetType.hashCode()
            result = 31 * result + messageType.hashCode()
            result = 31 * result + isPublished.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Kotlin classes are final by default, so this admits only this exact class.
            if (other !is ActionOpenCalendarEventChangeTypeBottomSheet) return false

            if (bottomSheetType != other.bottomSheetType) return false
            if (messageType != other.messageType) return false
            if (isPublished != other.isPublished) return false
            return true
        }

        override fun toString(): String =
                "ActionOpenCalendarEventChangeTypeBottomSheet(bottomSheetType=$bottomSheetType, messageType=$messageType, isPublished=$isPublished)"
    }

    /**
     * Same argument handling as the change-type request but without the published flag, so its
     * Bundle holds two entries.
     */
    class ActionOpenCalendarEventSendNotificationBottomSheet(
        val bottomSheetType: ManageBottomSheetType,
        val messageType: ManageBottomSheetMessageType
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_calendar_event_send_notification_bottom_sheet

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
                result.putParcelable("bottomSheetType",  bottomSheetType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
                result.putSerializable("bottomSheetType", bottomSheetType)
            } else {
                throw UnsupportedOperationException(
                        ManageBottomSheetType::class.java.name + " must implement Parcelable or" +
                                " Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
                result.putParcelable("messageType", messageType  as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
                result.putSerializable("messageType", messageType)
            } else {
                throw UnsupportedOperationException(
                        ManageBottomSheetMessageType::class.java.name + " must implement Parcelable" +
                                " or Serializable or must be an Enum.")
            }
            // The Bundle holds exactly two entries, bottomSheetType and messageType.
            return result
        }

        override fun hashCode(): Int {
            var result = bottomSheetType.hashCode()
            result = 31 * result + messageType.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOpenCalendarEventSendNotificationBottomSheet) return false

            if (bottomSheetType != other.bottomSheetType) return false
            if (messageType != other.messageType) return false
            return true
        }

        override fun toString(): String =
                "ActionOpenCalendarEventSendNotificationBottomSheet(bottomSheetType=$bottomSheetType, messageType=$messageType)"
    }

    /**
     * imageUrls may be null. isDownloadEnabled defaults to true, and openImageViewer never passes
     * it, so requests built through the factory always carry true.
     */
    class ActionOpenImageViewer(
        val selectUrl: String,
        val imageUrls: Array<ImageViewerData>?,
        val isDownloadEnabled: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_image_viewer

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("selectUrl", selectUrl)
            // Passing the array here requires ImageViewerData to be a Parcelable subtype. A null
            // array is stored as a null entry under the key.
            result.putParcelableArray("imageUrls", imageUrls)
            result.putBoolean("isDownloadEnabled", isDownloadEnabled)
            return result
        }

        override fun hashCode(): Int {
            var result = selectUrl.hashCode()
            // contentHashCode hashes the elements and returns 0 for a null array. This keeps
            // hashing consistent with the content comparison in equals.
            result = 31 * result + imageUrls.contentHashCode()
            result = 31 * result + isDownloadEnabled.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOpenImageViewer) return false

            if (selectUrl != other.selectUrl) return false
            // Two requests holding different array instances with equal elements count as equal;
            // two null arrays are equal too.
            if (!imageUrls.contentEquals(other.imageUrls)) return false
            if (isDownloadEnabled != other.isDownloadEnabled) return false
            return true
        }

        override fun toString(): String =
                "ActionOpenImageViewer(selectUrl=$selectUrl, imageUrls=${imageUrls.contentToString()}, isDownloadEnabled=$isDownloadEnabled)"
    }

    /**
     * Both values are plain strings, so the Bundle needs no type checks.
     */
    class ActionOpenPdfViewer(
        val fileName: String,
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_pdf_viewer

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("fileName", fileName)
            result.putString("url", url)
            return result
        }

        override fun hashCode(): Int {
            var result = fileName.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOpenPdfViewer) return false

            if (fileName != other.fileName) return false
            if (url != other.url) return false
            return true
        }

        override fun toString(): String = "ActionOpenPdfViewer(fileName=$fileName, url=$url)"
    }

    /**
     * screenLabel is nullable; date and participantsType are required.
     */
    class ActionOpenSelectGroups(
        val screenLabel: String?,
        val date: String,
        val participantsType: CalendarEventParticipantsType
    ) : NavDirections {
        override val actionId: Int = R.id.action_openSelectGroups

        override val arguments: Bundle get() {
            val result = Bundle()
            // The key is "screen_label" rather than the property name, so the destination must
            // read that exact key. A null label is stored as a null entry.
            result.putString("screen_label", screenLabel)
            result.putString("date", date)
            // Same Parcelable-then-Serializable choice as above, applied to the participants type.
            if (Parcelable::class.java.isAssignableFrom(CalendarEventParticipantsType::class.java)) {
                result.putParcelable("participantsType",  participantsType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CalendarEventParticipantsType::class.java)) {
                result.putSerializable("participantsType", participantsType)
            } else {
                throw UnsupportedOperationException(
                        CalendarEventParticipantsType::class.java.name + " must implement Parcelable" +
                                " or Serializable or must be an Enum.")
            }
            return result
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver returns 0 for null, so a missing label does
            // not throw.
            var result = screenLabel.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + participantsType.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOpenSelectGroups) return false

            if (screenLabel != other.screenLabel) return false
            if (date != other.date) return false
            if (participantsType != other.participantsType) return false
            return true
        }

        override fun toString(): String =
                "ActionOpenSelectGroups(screenLabel=$screenLabel, date=$date, participantsType=$participantsType)"
    }

    /**
     * Each factory returns the NavDirections interface, so callers see only actionId and
     * arguments, not the concrete class.
     */
    companion object {
        fun openCalendarEventChangeTypeBottomSheet(
            bottomSheetType: ManageBottomSheetType,
            messageType: ManageBottomSheetMessageType,
            isPublished: Boolean
        ): NavDirections =
                ActionOpenCalendarEventChangeTypeBottomSheet(bottomSheetType, messageType, isPublished)
        fun openCalendarEventSendNotificationBottomSheet(
            bottomSheetType: ManageBottomSheetType,
            messageType: ManageBottomSheetMessageType
        ): NavDirections =
                ActionOpenCalendarEventSendNotificationBottomSheet(bottomSheetType, messageType)
        /**
         * The datas parameter becomes imageUrls. isDownloadEnabled is left at its default of true.
         */
        fun openImageViewer(
            selectUrl: String,
            datas: Array<ImageViewerData>?
        ): NavDirections = ActionOpenImageViewer(selectUrl, datas)

        fun openPdfViewer(fileName: String, url: String): NavDirections =
                ActionOpenPdfViewer(fileName, url)

        /**
         * Forwards all three values unchanged, including a null screenLabel.
         */
        fun openSelectGroups(
            screenLabel: String?,
            date: String,
            participantsType: CalendarEventParticipantsType
        ): NavDirections =
                ActionOpenSelectGroups(screenLabel, date, participantsType)
    }
}
