/*
 * Holds the three string arguments the edit screen needs and rebuilds them from a navigation
 * Bundle. Every argument is required and non-null: a missing key or a null value stops
 * construction with an IllegalArgumentException.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditCalendarEventFragmentArgs(
    val calendarEventId: String,
    val occurrenceStartDate: String,
    val occurrenceEndDate: String
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): EditCalendarEventFragmentArgs {
            // The class loader is set before any read so the Bundle unpacks its stored values with
            // this app's classes.
            bundle.classLoader = EditCalendarEventFragmentArgs::class.java.classLoader
            val __calendar_event_id: String?
            if (bundle.containsKey("calendar_event_id")) {
                __calendar_event_id = bundle.getString("calendar_event_id")
                if (__calendar_event_id == null) {
                    throw IllegalArgumentException("Argument \"calendar_event_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"calendar_event_id\" is missing and does not have an android:defaultValue")
            }
            val __occurrence_start_date: String?
            if (bundle.containsKey("occurrenceStartDate")) {
                __occurrence_start_date = bundle.getString("occurrenceStartDate")
                if (__occurrence_start_date == null) {
                    throw IllegalArgumentException("Argument \"occurrenceStartDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"occurrenceStartDate\" is missing and does not have an android:defaultValue")
            }
            val __occurrence_end_date: String?
            if (bundle.containsKey("occurrenceEndDate")) {
                __occurrence_end_date = bundle.getString("occurrenceEndDate")
                if (__occurrence_end_date == null) {
                    throw IllegalArgumentException("Argument \"occurrenceEndDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"occurrenceEndDate\" is missing and does not have an android:defaultValue")
            }
            // Values reach the constructor in declaration order (id, start, end), and the dates
            // stay as strings and are not parsed here.
            return EditCalendarEventFragmentArgs(__calendar_event_id, __occurrence_start_date, __occurrence_end_date)
        }
    }
}
