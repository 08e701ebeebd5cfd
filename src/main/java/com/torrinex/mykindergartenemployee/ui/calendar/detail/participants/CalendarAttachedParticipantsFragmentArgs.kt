/*
 * Holds the two required string arguments of the participants screen and rebuilds them from a
 * Bundle. fromBundle reads event_id and then date, and throws IllegalArgumentException if either
 * key is absent or holds null, so a returned instance always has both values.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail.participants

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalendarAttachedParticipantsFragmentArgs(
    val eventId: String,

    val date : String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarAttachedParticipantsFragmentArgs {
            bundle.setClassLoader(
                CalendarAttachedParticipantsFragmentArgs::class.java.classLoader
            )
            val eventId: String?

            if (bundle.containsKey("event_id")) {
                eventId = bundle.getString("event_id")
                if (eventId == null) {
                    throw IllegalArgumentException(
                        "Argument \"event_id\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"event_id\" is missing and does not have an android:defaultValue"
                )
            }
            val date: String?

            if (bundle.containsKey("date")) {
                date = bundle.getString("date")
                if (date == null) {
                    throw IllegalArgumentException(
                        "Argument \"date\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"date\" is missing and does not have an android:defaultValue"
                )
            }
            return CalendarAttachedParticipantsFragmentArgs(eventId, date)
        }
    }
}
