/*
 * Kinds of calendar items; fromValue maps null or unknown codes to the default, EVENT, rather than
 * to UNDEFINED.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class CalendarItemType(val value: Int) {
    UNDEFINED(0),
    EVENT(1),
    EMPLOYEE_EVENT(2);

    companion object {
        fun getDefaultCase() = EVENT
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value } ?: getDefaultCase()
    }
}
