package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.torrinex.mykindergartenemployee.utils.date.formatAsUtcIso
import com.torrinex.mykindergartenemployee.utils.date.isSameDay
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

/**
 * Which constructor is used decides the role: picker callbacks for a sleep log fragment, or a
 * continuation for a config cache client. Calling a method of the other role throws
 * ClassCastException.
 */
class SleepLogPickerListener : DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
    SuccessContinuation<Void, ConfigContainer> {

    private val target: Any
    private val start: Boolean
    private val calendar: Any

    constructor(client: ConfigCacheClient, container: ConfigContainer) {
        target = client
        start = true
        calendar = container
    }

    constructor(fragment: BaseManageSleepLogEntryFragment, start: Boolean, calendar: Calendar) {
        target = fragment
        this.start = start
        this.calendar = calendar
    }

    /**
     * Same as the constructor above with the arguments reordered.
     */
    constructor(calendar: Calendar, start: Boolean, fragment: BaseManageSleepLogEntryFragment) {
        this.calendar = calendar
        this.start = start
        target = fragment
    }

    override fun T1(view: TimePickerDialog, hourOfDay: Int, minute: Int) {
        val calendar = calendar as Calendar
        val fragment = target as BaseManageSleepLogEntryFragment
        // Keeps the held date, replaces the hour and minute, and zeroes the seconds.
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            hourOfDay, minute, 0
        )

        if (start) {

            fragment.viewModel.entry.value?.from = calendar.time.formatAsUtcIso()

            // Adjust the end time to the new start time
            var endCalendar = fragment.viewModel.getEndCalendar()
            // An end on another day is moved to the start's day, keeping its time. If that lands
            // in the future, it is set to now instead.
            if (!endCalendar.isSameDay(calendar)) {
                endCalendar = fragment.viewModel.getEndCalendar()
                endCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

                if (endCalendar.timeInMillis > System.currentTimeMillis())
                    endCalendar = Calendar.getInstance()
            } else {

                // On the same day, an end earlier than the start is moved up to the start.
                if (endCalendar.timeInMillis < calendar.timeInMillis)
                    endCalendar = calendar
            }
            // An entry with no end time keeps it unset. Only an existing end is adjusted.
            if (fragment.viewModel.entry.value?.to != null)
                fragment.viewModel.updateEndTime(endCalendar)

            // Reassigning notifies observers of the new start even when the end was not changed.
            fragment.viewModel.entry.value = fragment.viewModel.entry.value
        } else {
            fragment.viewModel.updateEndTime(calendar)
        }
    }

    override fun a(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = calendar as Calendar

        val fragment = target as BaseManageSleepLogEntryFragment
        val c = fragment.viewModel.defaultCalendar
        // Combines the picked date with the held hour and minute, then opens the time picker, so
        // the date is chosen before the time.
        c.set(year,monthOfYear,dayOfMonth,calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),0)
        fragment.showTimePicker(c,null,start)
    }

    @Throws(Exception::class)
    override fun then(result: Void?): Task<ConfigContainer> {
        val client = target as ConfigCacheClient
        val container = calendar as ConfigContainer
        // Only the config constructor reaches this point, and it always sets start to true, so the
        // container is always stored under the client's lock.
        if (start) {
            synchronized(client) {
                client.c = Tasks.forResult(container)
            }
        }
        return Tasks.forResult(container)
    }

}
