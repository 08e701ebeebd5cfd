/*
 * Receives the date and time picker results for a sleep log screen and writes them into the
 * fragment's view model entry. A picked date keeps the previous hour and minute and then opens the
 * time picker. A picked time sets either the start or the end. Changing the start also moves an
 * existing end time so that it stays on the same day and not before the start. The two
 * constructors differ only in argument order.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage

import com.torrinex.mykindergartenemployee.utils.date.formatAsUtcIso
import com.torrinex.mykindergartenemployee.utils.date.isSameDay
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

/**
 * Picker callbacks for a sleep log fragment; start tells whether the start or the end time is
 * being picked.
 */
class SleepLogPickerListener : DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private val target: Any
    private val start: Boolean
    private val calendar: Any

    constructor(fragment: BaseManageSleepLogEntryFragment, start: Boolean, calendar: Calendar) {
        target = fragment
        this.start = start
        this.calendar = calendar
    }

    constructor(calendar: Calendar, start: Boolean, fragment: BaseManageSleepLogEntryFragment) {
        this.calendar = calendar
        this.start = start
        target = fragment
    }

    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        // Updates the passed calendar in place. The date is kept, the time comes from the picker,
        // and seconds are reset to 0.
        val calendar = calendar as Calendar
        val fragment = target as BaseManageSleepLogEntryFragment
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            hourOfDay, minute, 0
        )

        if (start) {

            fragment.viewModel.entry.value?.from = formatAsUtcIso(calendar.time)

            // Adjust the end time to the new start time
            var endCalendar = fragment.viewModel.endCalendar
            // Example: the start moves to day 3 at 10:00 while the end was day 2 at 12:00. The end
            // becomes day 3 at 12:00, or the current time if that is in the future.
            if (!endCalendar.isSameDay(calendar)) {
                endCalendar = fragment.viewModel.endCalendar
                endCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

                if (endCalendar.timeInMillis > System.currentTimeMillis())
                    endCalendar = Calendar.getInstance()
            } else {

                // Example: start 10:00 and end 09:00 on the same day makes the end equal to the
                // start.
                if (endCalendar.timeInMillis < calendar.timeInMillis)
                    endCalendar = calendar
            }
            // Only an end time that already exists is adjusted, so a new entry with no end keeps
            // none.
            if (fragment.viewModel.entry.value?.to != null)
                fragment.viewModel.updateEndTime(endCalendar)

            // Notifies observers of the new start even when the end time was not touched.
            fragment.viewModel.entry.value = fragment.viewModel.entry.value
        } else {
            fragment.viewModel.updateEndTime(calendar)
        }
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = calendar as Calendar

        val fragment = target as BaseManageSleepLogEntryFragment
        val c = fragment.viewModel.defaultCalendar
        // Combines the picked date with the listener calendar's hour and minute, and clears the
        // seconds.
        c.set(year,monthOfYear,dayOfMonth,calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),0)
        fragment.showTimePicker(c,null,start)
    }
}
