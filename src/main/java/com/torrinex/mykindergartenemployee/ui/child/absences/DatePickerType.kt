package com.torrinex.mykindergartenemployee.ui.child.absences

/**
 * Which date of the absence a picker edits.
 */
enum class DatePickerType {
    START,
    STOP
}
