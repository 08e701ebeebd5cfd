/*
 * Calendar event kinds with integer codes; the companion privately records ACTIVITY as default.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class CalendarEventType(val value: Int) {
    UNDEFINED(0),
    ACTIVITY(1);

    companion object {
        private val defaultCase = ACTIVITY
    }
}
