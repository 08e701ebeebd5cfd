/*
 * Rebuilds the edit screen's arguments from a Bundle, requiring a non-null "daily_note_id" string.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditDailyNoteFragmentArgs(
    val dailyNoteId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDailyNoteFragmentArgs {
            // Sets the class loader so that the bundle's contents can be read using this app's
            // classes.
            bundle.setClassLoader(EditDailyNoteFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null fail with different messages, but both throw
            // IllegalArgumentException.
            if (!bundle.containsKey("daily_note_id")) {
                throw IllegalArgumentException(
                    "Required argument \"daily_note_id\" is missing and does not have an android:defaultValue"
                )
            }
            return EditDailyNoteFragmentArgs(
                bundle.getString("daily_note_id") ?: throw IllegalArgumentException(
                    "Argument \"daily_note_id\" is marked as non-null but was passed a null value."
                )
            )
        }
    }
}
