/*
 * Shared calendar state. The current section and selected date are mutable LiveData that callers
 * write. Events, loading and title are read-only streams wrapped in Event.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType

interface CalendarManager {
    val currentDate: MutableLiveData<CalendarSectionType>
    val viewType: CalendarViewType
    val selectedDateLiveData: MutableLiveData<CalendarItem>
    /**
     * Carries no payload: observers learn only that the view changed and then read viewType or
     * isMonthView.
     */
    val viewTypeLiveData: MutableLiveData<Event<Unit>>
    val eventsLiveData: LiveData<Event<CalendarEvent>>
    val loadingLiveData: LiveData<Event<CalendarEvent>>
    /**
     * Event(true) asks the calendar views to reload.
     */
    val errorLiveData: MutableLiveData<Event<Boolean>>
    val titleLiveData: LiveData<Event<String>>

    fun isMonthView(): Boolean

    /**
     * Declared with no arguments, so each implementation decides what it reloads.
     */
    fun refresh()

}
