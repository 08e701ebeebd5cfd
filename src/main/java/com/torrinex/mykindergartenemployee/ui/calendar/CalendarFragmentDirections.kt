/*
 * Builds the navigation actions that leave the calendar screen. Each nested class pairs one action
 * id with a Bundle of its arguments, and the companion factories return these classes typed as
 * NavDirections. The navigation library reads actionId and arguments from the returned object. The
 * bundle keys must match the names the receiving screen reads; for example, "calendarItem" here is
 * the key that CalendarMonthDialogFragmentArgs.fromBundle looks up.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import java.io.Serializable
import java.time.LocalDateTime

/**
 * The private constructor leaves the nested classes and the companion factories as the only usable
 * members.
 */
class CalendarFragmentDirections private constructor() {
  data class ActionOpenCalendarEventDetail(
    val eventId: String,
    val occurrenceStartDate: String,
    val occurrenceEndDate: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_openCalendarEventDetail

    /**
     * A new bundle is built on every read. The id uses a snake_case key while the two occurrence
     * dates use camelCase keys, and each key must match what the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("event_id", this.eventId)
        result.putString("occurrenceStartDate", this.occurrenceStartDate)
        result.putString("occurrenceEndDate", this.occurrenceEndDate)
        return result
      }
  }

  data class ActionOpenCreateCalendarEvent(
    val date: LocalDateTime
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_openCreateCalendarEvent

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // LocalDateTime is Serializable but not Parcelable, so the putSerializable branch is
        // always the one taken for this type.
        if (Parcelable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionOpenCalendarMonthDialog(
    val calendarItem: CalendarItem
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_openCalendarMonthDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on whether CalendarItem implements Parcelable or Serializable; if it
        // implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CalendarItem::class.java)) {
          result.putParcelable("calendarItem", this.calendarItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CalendarItem::class.java)) {
          result.putSerializable("calendarItem", this.calendarItem as Serializable)
        } else {
          throw UnsupportedOperationException(CalendarItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * editEnabled defaults to false, so callers may leave it out.
   */
  data class ActionOpenDailyNoteDetail(
    val dailyNoteId: String,
    val editEnabled: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_openDailyNoteDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("daily_note_id", this.dailyNoteId)
        // The flag is always written, so the bundle carries an explicit false rather than a
        // missing key.
        result.putBoolean("edit_enabled", this.editEnabled)
        return result
      }
  }

  data class ActionOpenEditCalendarEvent(
    val calendarEventId: String,
    val occurrenceStartDate: String,
    val occurrenceEndDate: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_openEditCalendarEvent

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This id goes under calendar_event_id, a different key from the event_id written by the
        // detail action, although both carry an event id.
        result.putString("calendar_event_id", this.calendarEventId)
        result.putString("occurrenceStartDate", this.occurrenceStartDate)
        result.putString("occurrenceEndDate", this.occurrenceEndDate)
        return result
      }
  }

  companion object {
    public fun actionOpenCalendarEventDetail(eventId: String, occurrenceStartDate: String, occurrenceEndDate: String): NavDirections =
        ActionOpenCalendarEventDetail(eventId, occurrenceStartDate, occurrenceEndDate)

    public fun actionOpenCreateCalendarEvent(date: LocalDateTime): NavDirections =
        ActionOpenCreateCalendarEvent(date)

    public fun actionOpenCalendarMonthDialog(calendarItem: CalendarItem): NavDirections =
        ActionOpenCalendarMonthDialog(calendarItem)

    /**
     * The default mirrors the data class, so callers can omit editEnabled here too.
     */
    public fun actionOpenDailyNoteDetail(dailyNoteId: String, editEnabled: Boolean = false): NavDirections =
        ActionOpenDailyNoteDetail(dailyNoteId, editEnabled)

    public fun actionOpenEditCalendarEvent(calendarEventId: String, occurrenceStartDate: String, occurrenceEndDate: String): NavDirections =
        ActionOpenEditCalendarEvent(calendarEventId, occurrenceStartDate, occurrenceEndDate)

    /**
     * This action has no arguments, so ActionOnlyNavDirections only needs the id and supplies an
     * empty argument bundle.
     */
    public fun actionOpenCalendarFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_openCalendarFilter)
  }
}
