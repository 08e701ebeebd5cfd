/*
 * Repeat patterns for calendar events with integer codes; NO_REPEAT (0) is the public default.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class CalendarEventRepeatOptionsType(val value: Int) {
    NO_REPEAT(0),
    WEEKDAYS(1),
    WEEKLY(2),
    MONTHLY(3),
    YEARLY(4);

    companion object {
        val defaultCase = NO_REPEAT
    }
}
