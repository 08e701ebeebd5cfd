/*
 * Holds the sleep log entry being edited as LiveData and derives button and completeness flags
 * from its `from` and `to` ISO strings. Subclasses supply the save state and the save logic. The
 * start and end calendars are parsed from the entry, with fallbacks when a value is missing. Edits
 * change the entry object in place and then reassign it, so that observers fire.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.partial.BaseSleepLogEntry
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.utils.date.formatAsUtcIso
import com.torrinex.mykindergartenemployee.utils.date.parseIsoToCalendar
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import java.util.Calendar
import java.util.TimeZone

abstract class BaseManageSleepLogEntryViewModel(
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    val saveCompleted = MutableLiveData<Event<Unit>>()
    val isSaving = MutableLiveData<Event<Boolean>>()

    val entry: MutableLiveData<BaseSleepLogEntry> = MutableLiveData()

    /**
     * The clear button is enabled only when an end time exists. A null entry or a blank `to` gives
     * false.
     */
    val shouldClearButtonBeEnabled: LiveData<Boolean> = entry.map {
        !it?.to.isNullOrBlank()
    }

    /**
     * Becomes true once a start time is set. An end time is not required for this flag.
     */
    val areAllFieldsFilled: MediatorLiveData<Boolean> = entry.map {
        !it?.from.isNullOrBlank()
    } as MediatorLiveData<Boolean>

    abstract val saveInProgress: MutableLiveData<Boolean>

    abstract val saveEnabled: LiveData<Boolean>

    abstract val cancelEnabled: LiveData<Boolean>

    /**
     * Builds a fresh Calendar at the current moment in the CET zone on each read, so callers may
     * change it freely.
     */
    val defaultCalendar: Calendar
        get() = Calendar.getInstance(TimeZone.getTimeZone("CET"))

    fun updateEndTime(calendar: Calendar) {
        entry.value?.to = formatAsUtcIso(calendar.time)
        // Reassigning the same object is what notifies observers. The in-place change on the line
        // above does not.
        entry.value = entry.value
    }

    val startCalendar: Calendar
        get() = entry.value?.from?.parseIsoToCalendar() ?: defaultCalendar

    /**
     * Falls back to the start time, and that falls back to now in CET. So an entry with neither
     * value gives the current moment.
     */
    val endCalendar: Calendar
        get() = entry.value?.to?.parseIsoToCalendar() ?: startCalendar

    abstract fun saveEntry()

    abstract fun refreshEntry()
}
