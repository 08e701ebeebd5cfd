/*
 * Rebuilds the select-groups screen's navigation arguments from a Bundle, checking each one before
 * constructing the data class. All three arguments are required and non-null. A missing key or a
 * null value throws IllegalArgumentException naming the argument, so the fragment fails at once
 * instead of running with partial input. The participant type is read as a Parcelable or
 * Serializable value and cast to its type.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import java.io.Serializable

data class CalendarEventSelectGroupsFragmentArgs(
    val screenLabel: String,
    val date: String,
    val participantsType: CalendarEventParticipantsType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarEventSelectGroupsFragmentArgs {
            // Sets the class loader so Parcelable or Serializable values such as the participant
            // type can be unmarshalled with this app's classes.
            bundle.setClassLoader(CalendarEventSelectGroupsFragmentArgs::class.java.classLoader)
            val __screen_label : String?
            if (bundle.containsKey("screen_label")) {
                __screen_label = bundle.getString("screen_label")
                if (__screen_label == null) {
                    throw IllegalArgumentException("Argument \"screen_label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screen_label\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __participantsType : CalendarEventParticipantsType?
            if (bundle.containsKey("participantsType")) {
                // The check is on the declared class, not on the stored value, so a key holding
                // some other type only fails at the cast, with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CalendarEventParticipantsType::class.java) ||
                    Serializable::class.java.isAssignableFrom(CalendarEventParticipantsType::class.java)) {
                    __participantsType = bundle.get("participantsType") as CalendarEventParticipantsType?
                } else {
                    throw UnsupportedOperationException(CalendarEventParticipantsType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__participantsType == null) {
                    throw IllegalArgumentException("Argument \"participantsType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"participantsType\" is missing and does not have an android:defaultValue")
            }
            return CalendarEventSelectGroupsFragmentArgs(__screen_label, __date, __participantsType)
        }
    }
}
