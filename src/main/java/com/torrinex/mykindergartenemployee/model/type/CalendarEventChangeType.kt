/*
 * Scope of a change to a repeating calendar event, as integer codes.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class CalendarEventChangeType(val value: Int) {
    ONLY_THIS(1),
    THIS_AND_FOLLOWING(2),
    ALL(3)
}
