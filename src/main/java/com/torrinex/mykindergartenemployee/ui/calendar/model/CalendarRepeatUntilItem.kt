/*
 * Wraps an until string and formats it for display with isoUtcToCetDate.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import com.torrinex.mykindergartenemployee.utils.date.isoUtcToCetDate

data class CalendarRepeatUntilItem(val until: String) {
    fun getFormattedUntil(): String {
        return until.isoUtcToCetDate()
    }
}
