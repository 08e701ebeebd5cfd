/*
 * Header state for repeat options: the repeat type, an optional start date, and previous and
 * current opened flags.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

import com.torrinex.mykindergartenemployee.model.type.CalendarEventRepeatOptionsType
import com.torrinex.mykindergartenemployee.model.type.describeRepeat

data class CalendarRepeatOptionsSpinnerHeaderItem(
    val type: CalendarEventRepeatOptionsType,
    val startDate: String?,
    var wasCardOpened: Boolean,
    var isCardOpened: Boolean
) {
    /**
     * Both angles are computed once at construction, so later changes to the opened flags do not
     * update them.
     */
    val previousRotation = if (wasCardOpened) 0.0f else 180.0f
    val currentRotation = if (isCardOpened) 0.0f else 180.0f

    /**
     * Returns an empty string when startDate is null.
     */
    fun getTypeDescription(): String {
        startDate?.let {
            return type.describeRepeat(it)
        }
        return ""
    }
}
