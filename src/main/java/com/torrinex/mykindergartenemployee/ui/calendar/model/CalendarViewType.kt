package com.torrinex.mykindergartenemployee.ui.calendar.model

/**
 * How the calendar shows its dates; value is what the settings store.
 */
enum class CalendarViewType(val value: String) {
    DAY("day"),
    MONTH("month")
}
