/*
 * Reads the create screen's required date argument from a navigation Bundle. fromBundle requires
 * the key "date" with a non-null value and throws IllegalArgumentException if either is missing.
 * LocalDateTime implements Serializable, so the type check passes and the value is read with
 * bundle.get and cast.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.time.LocalDateTime

data class CreateCalendarEventFragmentArgs(
    val date: LocalDateTime
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCalendarEventFragmentArgs {
            // The class loader is set before reading so the stored value can be deserialized with
            // the app's classes.
            bundle.setClassLoader(CreateCalendarEventFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDateTime::class.java)
                    || Serializable::class.java.isAssignableFrom(LocalDateTime::class.java)
                ) {
                    // A stored null becomes IllegalArgumentException; a value of another type
                    // fails the cast with ClassCastException.
                    val date = bundle.get("date") as LocalDateTime?
                        ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                    return CreateCalendarEventFragmentArgs(date)
                } else {
                    throw UnsupportedOperationException(LocalDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
