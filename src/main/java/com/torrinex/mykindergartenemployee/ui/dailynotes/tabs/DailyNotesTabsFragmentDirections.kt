/*
 * Builds the action that opens a daily note's detail screen. It puts the note id and edit flag
 * into a Bundle under the keys "daily_note_id" and "edit_enabled", which the target screen must
 * read.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.tabs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

/**
 * The private constructor leaves the companion factory as the only way to get these directions.
 */
class DailyNotesTabsFragmentDirections private constructor() {
  private data class ActionOpenDailyNoteDetail(
    val dailyNoteId: String,
    val editEnabled: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_daily_note_detail

    /**
     * The getter builds a new Bundle on each read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("daily_note_id", this.dailyNoteId)
      result.putBoolean("edit_enabled", this.editEnabled)
      return result
    }
  }

  companion object {
    public fun actionOpenDailyNoteDetail(dailyNoteId: String, editEnabled: Boolean): NavDirections =
        ActionOpenDailyNoteDetail(dailyNoteId, editEnabled)
  }
}
