/*
 * Handles a calendar alert dialog's button click through the owning CalendarFragment's viewModel.
 * The branch depends on the buttonType given at construction, not on the clicked index `which`.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import android.content.DialogInterface
import com.torrinex.mykindergartenemployee.network.util.Event
import timber.log.Timber

class AlertButtonListener(private val fragment: CalendarFragment, private val buttonType: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Type 0 emits a view-type event and then deletes the selected event. Any other value only
        // emits the view-type event.
        when (buttonType) {
            0 -> {
                Timber.e("alert: positive")
                fragment.viewModel.calendarManager.viewTypeLiveData.value = Event(Unit)
                // Nothing is deleted while selectedEvent is null.
                fragment.viewModel.selectedEvent?.let { fragment.viewModel.deleteCalendarEvent(it) }
            }
            else -> {
                Timber.e("alert: negative")
                fragment.viewModel.calendarManager.viewTypeLiveData.value = Event(Unit)
            }
        }
    }
}
