/*
 * Reads this screen's navigation arguments from a Bundle, giving one optional DailyNoteInfo that
 * is null when the caller passed none.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreateDailyNoteFragmentArgs(
    val dailyNoteInfo: com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
        CreateDailyNoteFragmentArgs {
            // The bundle's class loader is set first so that a Parcelable value can be rebuilt
            // from this app's classes.
            bundle.setClassLoader(CreateDailyNoteFragmentArgs::class.java.classLoader)
            val __dailyNoteInfo : com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo?
            if (bundle.containsKey("dailyNoteInfo")) {
                // A key that is present is read only if DailyNoteInfo is Parcelable or
                // Serializable; otherwise reading stops with an exception instead of a bad cast.
                if (Parcelable::class.java.isAssignableFrom(com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo::class.java)) {
                    __dailyNoteInfo = bundle.get("dailyNoteInfo") as com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo?
                } else {
                    throw UnsupportedOperationException(com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, so fromBundle(Bundle()) returns
                // CreateDailyNoteFragmentArgs(null).
                __dailyNoteInfo = null
            }
            return CreateDailyNoteFragmentArgs(__dailyNoteInfo)
        }
    }
}
