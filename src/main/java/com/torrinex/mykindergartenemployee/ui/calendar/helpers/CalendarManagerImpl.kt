/*
 * Holds the calendar screen's shared state as LiveData and turns listener callbacks into Event
 * emissions for observers. Construction fills the selected item with today's date in CET, and
 * refresh() rebuilds it and resets the section to ACTIVITIES. Selection and edit callbacks write
 * into private streams that are read through the interface properties further down. All writes use
 * LiveData.setValue, so callers must be on the main thread.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SettingsSharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener
import timber.log.Timber
import java.time.LocalDate
import java.time.ZoneId

class CalendarManagerImpl(val settingsManager: SettingsSharedPrefsManager) : CalendarManager,
    CalendarListener,
    DailyNoteListener {

    /**
     * Filled in init and replaced by refreshCalendarItem; the selection callbacks drop their input
     * while it holds no value.
     */
    private val calendarItem: MutableLiveData<CalendarItem> = MutableLiveData<CalendarItem>()

    /**
     * Starts at ACTIVITIES so the first observer of currentDate gets a section at once.
     */
    private val sectionType: MutableLiveData<CalendarSectionType> =
        MutableLiveData<CalendarSectionType>(CalendarSectionType.ACTIVITIES)

    /**
     * Each stream is written only in this class and read through a differently named property:
     * eventSelectedEvents via loadingLiveData, eventEditEvents via eventsLiveData, dailyNoteEvents
     * via titleLiveData, dailyNoteSelectEvents via errorLiveData.
     */
    private val eventSelectedEvents = MutableLiveData<Event<CalendarEvent>>()
    private val dailyNoteEvents = MutableLiveData<Event<String>>()
    private val eventEditEvents = MutableLiveData<Event<CalendarEvent>>()
    private val dailyNoteSelectEvents = MutableLiveData<Event<Boolean>>()
    /**
     * Starts with no value; the calendar posts to it to close open swipe rows.
     */
    private val viewTypeState: MutableLiveData<Event<Unit>> =
        MutableLiveData()

    /**
     * Runs before any observer can attach, so the first observer of selectedDateLiveData receives
     * today's item immediately.
     */
    init {
        refreshCalendarItem()
    }

    override val errorLiveData: MutableLiveData<Event<Boolean>> get() = dailyNoteSelectEvents

    override val currentDate: MutableLiveData<CalendarSectionType> get() = sectionType

    /**
     * The date item is replaced first, then the section is set; setting ACTIVITIES again still
     * notifies observers, because LiveData does not skip equal values.
     */
    override fun refresh() {
        refreshCalendarItem()
        sectionType.value = CalendarSectionType.ACTIVITIES
    }

    override val selectedDateLiveData: MutableLiveData<CalendarItem> get() = calendarItem

    override val viewTypeLiveData: MutableLiveData<Event<Unit>> get() = viewTypeState

    /**
     * With a calendar item set, the event reaches observers of loadingLiveData.
     */
    override fun onEventSelected(calendarEvent: CalendarEvent) {
        Timber.e("Calendar: Event")
        if (calendarItem.value != null) {
            eventSelectedEvents.value = Event(calendarEvent)
        }
    }

    override fun onEventEditRequested(calendarEvent: CalendarEvent) {
        this.eventEditEvents.value = Event(calendarEvent)
    }

    /**
     * Skips equal values so re-selecting the current section sends nothing; for example,
     * ACTIVITIES while already on ACTIVITIES does nothing.
     */
    override fun onSectionTypeChanged(calendarSectionType: CalendarSectionType) {
        if (calendarSectionType != sectionType.value) {
            Timber.e("Calendar: Type $calendarSectionType")
            sectionType.value = calendarSectionType
        }
    }

    fun refreshCalendarItem() {
        // Uses the fixed CET zone, not the device zone: a device on UTC at 23:30 gets the next day
        // here, since CET is then 00:30.
        val today: LocalDate = LocalDate.now(ZoneId.of("CET"))
        // Start and end are both today, and the weekend flag is read once, so a changed setting
        // shows only after the next refresh.
        this.calendarItem.value = CalendarItem(
            today,
            today,
            settingsManager.isWeekendEnabled()
        )
    }

    /**
     * Returns the same weekend flag that is passed into CalendarItem.
     */
    override fun isMonthView(): Boolean {
        return settingsManager.isWeekendEnabled()
    }

    /**
     * Only the note's id is emitted, and observers of titleLiveData receive it.
     */
    override fun onDailyNoteSelected(dailyNote: DailyNote) {
        Timber.e("Calendar: Daily Note")
        if (calendarItem.value != null) {
            dailyNoteEvents.value = Event(dailyNote.id)
        }
    }

    override val eventsLiveData: LiveData<Event<CalendarEvent>> get() {
        return eventEditEvents
    }

    /**
     * Read from settings on every access, not cached.
     */
    override val viewType: CalendarViewType get() {
        return settingsManager.getCalendarViewType()
    }

    override val titleLiveData: LiveData<Event<String>> get() {
        return dailyNoteEvents
    }

    override val loadingLiveData: LiveData<Event<CalendarEvent>> get() {
        return eventSelectedEvents
    }
}
