package com.torrinex.mykindergartenemployee.ui.calendar.manage

/**
 * Which date of the event a picker edits.
 */
enum class DatePickerType {
    START,
    STOP_DATE,
    REPEAT_END_DATE
}
