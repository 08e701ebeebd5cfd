/*
 * Callbacks the event form raises as the user fills it in. Text edits arrive as the live Editable,
 * and the date and time fields report only the click, so the handler must supply the value itself.
 * Toggles and choices pass their new value. onSaveClicked carries no data, so the handler must
 * already hold everything gathered through the other callbacks.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage

import android.text.Editable
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventRepeatOptionsType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatOptionsSpinnerHeaderItem

interface ManageCalendarListener {
    fun onTitleChanged(title: Editable)
    fun onDescriptionChanged(description: Editable)
    fun onStartDateClicked()
    fun onEndDateClicked()
    fun onStartTimeClicked()
    fun onEndTimeClicked()
    fun onAllDayChanged(allDay: Boolean)
    fun onParticipantsChanged(participantsType: CalendarEventParticipantsType)
    fun onRepeatToggled(repeat: Boolean)
    fun onRepeatOptionChanged(repeatOptionsType: CalendarEventRepeatOptionsType)
    fun onReminderToggled(reminder: Boolean)
    fun onRepeatHeaderSelected(item: CalendarRepeatOptionsSpinnerHeaderItem)
    fun onSaveClicked()
}
