/*
 * Wraps a repeat option for a selection list, with selection state and a background type; it
 * describes the repeat only when a start date exists.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import com.torrinex.mykindergartenemployee.model.type.CalendarEventRepeatOptionsType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.model.type.describeRepeat

data class SelectCalendarRepeatOptionsTypeItem(
    val repeatOptionsType: CalendarEventRepeatOptionsType,
    var selected: Boolean,
    private val startDate: String?,
    val backgroundType: ItemBackgroundType
) {
    fun getFormattedStartDate(): String {
        // A null startDate yields an empty string rather than calling describeRepeat.
        return startDate?.let { repeatOptionsType.describeRepeat(it) } ?: ""
    }
}
