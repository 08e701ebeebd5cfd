/*
 * Rebuilds the three string arguments of the calendar event detail screen from a navigation Bundle
 * and fails fast when any of them is absent or null. fromBundle reads each key in turn and builds
 * the data class only after all three have been read. The first missing or null argument stops it
 * with an IllegalArgumentException, so no partly filled instance is ever returned.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalendarEventDetailFragmentArgs(
    val eventId: String,
    val occurrenceStartDate: String,
    val occurrenceEndDate: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarEventDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so
            // unparcelling the bundle uses it.
            bundle.classLoader = CalendarEventDetailFragmentArgs::class.java.classLoader
            val __eventId: String
            // The bundle key is "event_id" while the property is eventId; the two date keys match
            // their property names exactly. An absent key and a key holding null throw with
            // different messages.
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getString("event_id") ?: throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __occurrenceStartDate: String
            if (bundle.containsKey("occurrenceStartDate")) {
                __occurrenceStartDate = bundle.getString("occurrenceStartDate") ?: throw IllegalArgumentException("Argument \"occurrenceStartDate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"occurrenceStartDate\" is missing and does not have an android:defaultValue")
            }
            val __occurrenceEndDate: String
            if (bundle.containsKey("occurrenceEndDate")) {
                __occurrenceEndDate = bundle.getString("occurrenceEndDate") ?: throw IllegalArgumentException("Argument \"occurrenceEndDate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"occurrenceEndDate\" is missing and does not have an android:defaultValue")
            }
            return CalendarEventDetailFragmentArgs(__eventId, __occurrenceStartDate, __occurrenceEndDate)
        }
    }
}
