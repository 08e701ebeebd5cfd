/*
 * Groups the navigation actions used from the diary area. Each action is a NavDirections object
 * that pairs an R.id action with a Bundle of arguments, which the Navigation component passes to
 * the target destination. Every nested class builds a new Bundle each time its arguments are read,
 * using the keys the destination reads back. Its equals, hashCode and toString are built from the
 * argument values. The outer class cannot be instantiated, so callers go through the companion
 * factories, which return the plain NavDirections type and may fill in defaults.
 */
package com.torrinex.mykindergartenemployee

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData

class DiaryDirections private constructor() {
  /**
   * Carries one flag under the snake_case key "consent_warning_needed", so the receiving side must
   * read that key and not the property name.
   */
  class ActionOpenDiaryImagePicker(public val consentWarningNeeded: kotlin.Boolean) :
      NavDirections {
    override val actionId: Int = R.id.action_open_diary_image_picker

    /**
     * A new Bundle is created on every access, so changing a returned Bundle never affects this
     * object or later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("consent_warning_needed", this.consentWarningNeeded)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenDiaryImagePicker) return false
      return this.consentWarningNeeded == other.consentWarningNeeded
    }

    public override fun hashCode(): kotlin.Int = consentWarningNeeded.hashCode()

    public override fun toString(): kotlin.String =
        "ActionOpenDiaryImagePicker(consentWarningNeeded=$consentWarningNeeded)"
  }

  /**
   * Same key and flag as the picker action but a different action id. The two are never equal,
   * even with the same flag, because equals checks the exact class first.
   */
  class ActionOpenImageSourceSelection(public val consentWarningNeeded: kotlin.Boolean) :
      NavDirections {
    override val actionId: Int = R.id.action_open_image_source_selection

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("consent_warning_needed", this.consentWarningNeeded)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenImageSourceSelection) return false
      return this.consentWarningNeeded == other.consentWarningNeeded
    }

    public override fun hashCode(): kotlin.Int = consentWarningNeeded.hashCode()

    public override fun toString(): kotlin.String =
        "ActionOpenImageSourceSelection(consentWarningNeeded=$consentWarningNeeded)"
  }

  class ActionOpenImageViewer(
    public val selectUrl: kotlin.String,
    public val imageUrls: kotlin.Array<ImageViewerData>,
    public val isDownloadEnabled: kotlin.Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_image_viewer

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectUrl", this.selectUrl)
      // putParcelableArray only compiles because ImageViewerData is a Parcelable subtype. The
      // destination receives an array, not a list.
      result.putParcelableArray("imageUrls", this.imageUrls)
      result.putBoolean("isDownloadEnabled", this.isDownloadEnabled)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenImageViewer) return false
      // Arrays are compared by content with contentEquals, so two actions built from separate
      // arrays holding equal items are equal. hashCode uses Arrays.hashCode to match this.
      return this.selectUrl == other.selectUrl &&
          this.imageUrls.contentEquals(other.imageUrls) &&
          this.isDownloadEnabled == other.isDownloadEnabled
    }

    public override fun hashCode(): kotlin.Int {
      var result = selectUrl.hashCode()
      // Each field folds in as 31 * previous + next. At the last step Boolean.hashCode adds 1237
      // when downloads are off and 1231 when they are on.
      result = 31 * result + (java.util.Arrays.hashCode(imageUrls))
      result = 31 * result + isDownloadEnabled.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "ActionOpenImageViewer(selectUrl=$selectUrl, imageUrls=${java.util.Arrays.toString(imageUrls)}, isDownloadEnabled=$isDownloadEnabled)"
  }

  class ActionOpenSelectGroups(public val diaryPostId: kotlin.String?) : NavDirections {
    override val actionId: Int = R.id.action_open_select_groups

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("diary_post_id", this.diaryPostId)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenSelectGroups) return false
      return this.diaryPostId == other.diaryPostId
    }

    /**
     * A null post id hashes to 0, so two actions with null ids agree, and equals also treats two
     * nulls as equal.
     */
    public override fun hashCode(): kotlin.Int = diaryPostId?.hashCode() ?: 0

    public override fun toString(): kotlin.String = "ActionOpenSelectGroups(diaryPostId=$diaryPostId)"
  }

  companion object {
    public
        fun actionOpenDiaryImagePicker(`consentWarningNeeded`: kotlin.Boolean): NavDirections = ActionOpenDiaryImagePicker(consentWarningNeeded)

    public
        fun actionOpenImageSourceSelection(`consentWarningNeeded`: kotlin.Boolean): NavDirections = ActionOpenImageSourceSelection(consentWarningNeeded)

    /**
     * The factory always passes false for isDownloadEnabled. Diary callers can only turn downloads
     * on by calling the class constructor directly.
     */
    public fun actionOpenImageViewer(selectUrl: kotlin.String,
        imageUrls: kotlin.Array<ImageViewerData>): NavDirections = ActionOpenImageViewer(selectUrl,
        imageUrls, false)

    public fun actionOpenSelectGroups(diaryPostId: kotlin.String?): NavDirections =
        ActionOpenSelectGroups(diaryPostId)
  }
}
