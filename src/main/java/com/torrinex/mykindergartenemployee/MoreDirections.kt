/*
 * Provides the navigation actions for creating and editing a daily note, each a NavDirections
 * pairing an R.id action with an argument Bundle rebuilt on every read. Creation passes an
 * optional DailyNoteInfo, stored as Parcelable or Serializable depending on a runtime check of its
 * class. Editing passes a required id string under the snake_case key "daily_note_id". The
 * companion factories are the entry points and return the plain NavDirections type.
 */
package com.torrinex.mykindergartenemployee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo
import java.io.Serializable

class MoreDirections private constructor() {
  /**
   * Uses the same action id and "dailyNoteInfo" key as the create action in the messages area, so
   * one destination reads both. The two classes are still distinct and never equal each other.
   */
  class ActionOpenCreateDailyNote(public val dailyNoteInfo: DailyNoteInfo?) : NavDirections
      {
    override val actionId: Int = R.id.action_open_create_daily_note

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Stored as Parcelable if the type allows it, otherwise as Serializable
      if (Parcelable::class.java.isAssignableFrom(DailyNoteInfo::class.java)) {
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

    public override fun hashCode(): kotlin.Int = dailyNoteInfo?.hashCode() ?: 0

    public override fun toString(): kotlin.String =
        "ActionOpenCreateDailyNote(dailyNoteInfo=$dailyNoteInfo)"
  }

  /**
   * dailyNoteId is non-null, so hashCode needs no null fallback, unlike the optional id arguments
   * in the other areas.
   */
  class ActionOpenEditDailyNote(public val dailyNoteId: kotlin.String) : NavDirections {
    override val actionId: Int = R.id.action_open_edit_daily_note

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("daily_note_id", this.dailyNoteId)
      return result
    }

    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || other !is ActionOpenEditDailyNote) return false
      return this.dailyNoteId == other.dailyNoteId
    }

    public override fun hashCode(): kotlin.Int = dailyNoteId.hashCode()

    public override fun toString(): kotlin.String = "ActionOpenEditDailyNote(dailyNoteId=$dailyNoteId)"
  }

  companion object {
    public
        fun actionOpenCreateDailyNote(dailyNoteInfo: DailyNoteInfo?): NavDirections = ActionOpenCreateDailyNote(dailyNoteInfo)

    public
        fun actionOpenEditDailyNote(dailyNoteId: kotlin.String): NavDirections = ActionOpenEditDailyNote(dailyNoteId)
  }
}
