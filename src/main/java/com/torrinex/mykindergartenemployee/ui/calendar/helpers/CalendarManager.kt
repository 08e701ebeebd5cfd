package com.torrinex.mykindergartenemployee.ui.calendar.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType

interface CalendarManager {
    /**
     * The MutableLiveData members can be written by callers; those typed LiveData are read-only to
     * them.
     */
    val currentDate: MutableLiveData<com.torrinex.mykindergartenemployee.util.date.Date>
    val viewType: CalendarViewType
    val selectedDateLiveData: MutableLiveData<com.torrinex.mykindergartenemployee.util.date.Date>
    val viewTypeLiveData: MutableLiveData<CalendarViewType>
    val eventsLiveData: LiveData<List<CalendarEventData>>
    val loadingLiveData: LiveData<Boolean>
    /**
     * Typed String?, so null can be posted.
     */
    val errorLiveData: MutableLiveData<String?>
    val titleLiveData: LiveData<String>

    fun isMonthView(): Boolean

    fun refresh()

}
