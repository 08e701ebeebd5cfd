/*
 * Holds this screen's two navigation arguments. fromBundle reads both required entries and throws
 * IllegalArgumentException if either is missing or the note id is null.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DailyNoteDetailFragmentArgs(
  val dailyNoteId: String,
  val editEnabled: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DailyNoteDetailFragmentArgs {
      // Sets the class loader before any value is read so the bundle can unparcel its contents.
      bundle.setClassLoader(DailyNoteDetailFragmentArgs::class.java.classLoader)
      val __dailyNoteId : String?
      if (bundle.containsKey("daily_note_id")) {
        __dailyNoteId = bundle.getString("daily_note_id")
        if (__dailyNoteId == null) {
          throw IllegalArgumentException("Argument \"daily_note_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"daily_note_id\" is missing and does not have an android:defaultValue")
      }
      val __editEnabled : Boolean
      if (bundle.containsKey("edit_enabled")) {
        __editEnabled = bundle.getBoolean("edit_enabled")
      } else {
        throw IllegalArgumentException("Required argument \"edit_enabled\" is missing and does not have an android:defaultValue")
      }
      return DailyNoteDetailFragmentArgs(__dailyNoteId, __editEnabled)
    }
  }
}
