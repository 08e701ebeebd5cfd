/*
 * Packages the navigation actions used from the messages area, each as a NavDirections pairing an
 * R.id action with a Bundle of its arguments. Strings and Parcelable arrays go straight into the
 * Bundle. Arguments of custom types are written as Parcelable or Serializable after a runtime
 * check on their class. equals, hashCode and toString are built from the argument values. The
 * companion object is the entry point and returns each action typed only as NavDirections.
 */
package com.torrinex.mykindergartenemployee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import java.io.Serializable

class MessagesDirections private constructor() {
  class ActionOpenAnnouncementSeenByDialog(public val guardians:
      kotlin.Array<AnnouncementReceiverChildGuardian>?) : NavDirections {
    override val actionId: Int = R.id.action_open_announcement_seen_by_dialog

    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelableArray requires AnnouncementReceiverChildGuardian to be Parcelable. A null
      // array is passed through as is.
      result.putParcelableArray("guardians", this.guardians)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenAnnouncementSeenByDialog) return false
      return this.guardians == other.guardians
    }

    /**
     * Arrays.hashCode accepts a null array and returns 0 for it.
     */
    public override fun hashCode(): kotlin.Int = java.util.Arrays.hashCode(guardians)

    /**
     * Arrays.toString prints the array's elements, and prints "null" when guardians is null.
     */
    public override fun toString(): kotlin.String =
        "ActionOpenAnnouncementSeenByDialog(guardians=${java.util.Arrays.toString(guardians)})"
  }

  class ActionOpenAnnouncementSendNotificationBottomSheet(
    public val bottomSheetType: ManageBottomSheetType,
    public val messageType: ManageBottomSheetMessageType
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_announcement_send_notification_bottom_sheet

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Each argument is stored as Parcelable if its type allows it, otherwise as Serializable
      if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. A Kotlin enum implements Serializable through java.lang.Enum and takes the
        // next branch.
        result.putParcelable("bottomSheetType", this.bottomSheetType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ManageBottomSheetType::class.java)) {
        result.putSerializable("bottomSheetType", this.bottomSheetType as Serializable)
      } else {
        // This throws when the arguments are read, not when the action is built, so a type that
        // fails the check only shows up once navigation asks for the Bundle.
        throw
            UnsupportedOperationException("${ManageBottomSheetType::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same check is repeated for the message type after the sheet type is stored. If it
      // throws, the partly filled Bundle is simply dropped.
      if (Parcelable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
        result.putParcelable("messageType", this.messageType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ManageBottomSheetMessageType::class.java)) {
        result.putSerializable("messageType", this.messageType as Serializable)
      } else {
        throw
            UnsupportedOperationException("${ManageBottomSheetMessageType::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenAnnouncementSendNotificationBottomSheet) return false
      return this.bottomSheetType == other.bottomSheetType &&
          this.messageType == other.messageType
    }

    public override fun hashCode(): kotlin.Int {
      var result = bottomSheetType.hashCode()
      result = 31 * result + messageType.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "ActionOpenAnnouncementSendNotificationBottomSheet(bottomSheetType=$bottomSheetType, messageType=$messageType)"
  }

  class ActionOpenCreateDailyNote(public val dailyNoteInfo: DailyNoteInfo?) : NavDirections
      {
    override val actionId: Int = R.id.action_open_create_daily_note

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Stored as Parcelable if the type allows it, otherwise as Serializable
      if (Parcelable::class.java.isAssignableFrom(DailyNoteInfo::class.java)) {
        // dailyNoteInfo may be null, and the casts use the nullable Parcelable? and Serializable?
        // types, so a null value passes the cast instead of throwing.
        result.putParcelable("dailyNoteInfo", this.dailyNoteInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DailyNoteInfo::class.java)) {
        result.putSerializable("dailyNoteInfo", this.dailyNoteInfo as Serializable?)
      }
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenCreateDailyNote) return false
      return this.dailyNoteInfo == other.dailyNoteInfo
    }

    // A missing daily note hashes to 0, matching equals, which treats two nulls as equal.
    public override fun hashCode(): kotlin.Int = dailyNoteInfo?.hashCode() ?: 0

    public override fun toString(): kotlin.String =
        "ActionOpenCreateDailyNote(dailyNoteInfo=$dailyNoteInfo)"
  }

  class ActionOpenImageViewer(
    public val selectUrl: kotlin.String,
    public val imageUrls: kotlin.Array<ImageViewerData>?
  ) : NavDirections {
    /**
     * isDownloadEnabled is not a constructor parameter here, so every image viewer action from
     * this area carries true. It still takes part in equals, hashCode and the Bundle.
     */
    public val isDownloadEnabled: kotlin.Boolean = true

    override val actionId: Int = R.id.action_open_image_viewer

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectUrl", this.selectUrl)
      // Unlike the diary action with the same action id, imageUrls may be null here, so the
      // destination can receive a null array under "imageUrls".
      result.putParcelableArray("imageUrls", this.imageUrls)
      result.putBoolean("isDownloadEnabled", this.isDownloadEnabled)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenImageViewer) return false
      // contentEquals on nullable arrays treats two null arrays as equal and a null and a non-null
      // array as different.
      return this.selectUrl == other.selectUrl &&
          this.imageUrls.contentEquals(other.imageUrls) &&
          this.isDownloadEnabled == other.isDownloadEnabled
    }

    public override fun hashCode(): kotlin.Int {
      var result = selectUrl.hashCode()
      // With imageUrls null, Arrays.hashCode gives 0, so the result works out to 961 *
      // selectUrl.hashCode() + 1231 for the fixed true flag.
      result = 31 * result + (java.util.Arrays.hashCode(imageUrls))
      result = 31 * result + isDownloadEnabled.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "ActionOpenImageViewer(selectUrl=$selectUrl, imageUrls=${java.util.Arrays.toString(imageUrls)}, isDownloadEnabled=$isDownloadEnabled)"
  }

  class ActionOpenPdfViewer(public val fileName: kotlin.String, public val url:
      kotlin.String) : NavDirections {
    override val actionId: Int = R.id.action_open_pdf_viewer

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("fileName", this.fileName)
      result.putString("url", this.url)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenPdfViewer) return false
      return this.fileName == other.fileName &&
          this.url == other.url
    }

    /**
     * Example: fileName "a" (hash 97) and url "b" (hash 98) give 31 * 97 + 98 = 3105.
     */
    public override fun hashCode(): kotlin.Int {
      var result = fileName.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "ActionOpenPdfViewer(fileName=$fileName, url=$url)"
  }

  class ActionOpenSelectAnnouncementReceivers(public val announcementId: kotlin.String?) :
      NavDirections {
    override val actionId: Int = R.id.action_open_select_announcement_receivers

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key is snake_case "announcement_id" while the property is camelCase. A null id passes
      // through and hashes to 0.
      result.putString("announcement_id", this.announcementId)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenSelectAnnouncementReceivers) return false
      return this.announcementId == other.announcementId
    }

    public override fun hashCode(): kotlin.Int = announcementId?.hashCode() ?: 0

    public override fun toString(): kotlin.String =
        "ActionOpenSelectAnnouncementReceivers(announcementId=$announcementId)"
  }

  companion object {
    public fun actionOpenAnnouncementSeenByDialog(guardians:
        kotlin.Array<AnnouncementReceiverChildGuardian>?): NavDirections =
        ActionOpenAnnouncementSeenByDialog(guardians)

    public
        fun actionOpenAnnouncementSendNotificationBottomSheet(bottomSheetType:
        ManageBottomSheetType, messageType: ManageBottomSheetMessageType): NavDirections = ActionOpenAnnouncementSendNotificationBottomSheet(bottomSheetType, messageType)

    public
        fun actionOpenCreateDailyNote(dailyNoteInfo: DailyNoteInfo?): NavDirections = ActionOpenCreateDailyNote(dailyNoteInfo)

    /**
     * There is no download parameter, because the class fixes the flag at true.
     */
    public fun actionOpenImageViewer(selectUrl: kotlin.String, imageUrls:
        kotlin.Array<ImageViewerData>?): NavDirections = ActionOpenImageViewer(selectUrl, imageUrls)

    public
        fun actionOpenPdfViewer(fileName: kotlin.String, url: kotlin.String): NavDirections =
        ActionOpenPdfViewer(fileName, url)

    public fun actionOpenSelectAnnouncementReceivers(announcementId: kotlin.String?): NavDirections
        = ActionOpenSelectAnnouncementReceivers(announcementId)
  }
}
