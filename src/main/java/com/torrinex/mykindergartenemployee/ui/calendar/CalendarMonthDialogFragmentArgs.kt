/*
 * Rebuilds the month dialog's single required argument, the CalendarItem, from the Bundle key
 * "calendarItem". This is the same key the calendar screen's directions write.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import java.io.Serializable

data class CalendarMonthDialogFragmentArgs(
    val calendarItem: CalendarItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarMonthDialogFragmentArgs {
      // The bundle's class loader is set to the app's class loader so that the stored CalendarItem
      // can be recreated with the app's classes.
      bundle.classLoader = CalendarMonthDialogFragmentArgs::class.java.classLoader
      val __calendarItem : CalendarItem?
      if (bundle.containsKey("calendarItem")) {
      if (Parcelable::class.java.isAssignableFrom(CalendarItem::class.java) ||
          Serializable::class.java.isAssignableFrom(CalendarItem::class.java)) {
        __calendarItem = bundle.get("calendarItem") as CalendarItem?
      } else {
        throw UnsupportedOperationException(CalendarItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__calendarItem == null) {
        throw IllegalArgumentException("Argument \"calendarItem\" is marked as non-null but was passed a null value.")
      }
      } else {
        throw IllegalArgumentException("Required argument \"calendarItem\" is missing and does not have an android:defaultValue")
      }
      return CalendarMonthDialogFragmentArgs(__calendarItem)
    }
  }
}
