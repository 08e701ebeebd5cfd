package com.torrinex.mykindergartenemployee.ui.dailynotes.manage

/**
 * Which date of the daily note a picker edits.
 */
enum class DatePickerType {
    START,
    STOP_DATE
}
