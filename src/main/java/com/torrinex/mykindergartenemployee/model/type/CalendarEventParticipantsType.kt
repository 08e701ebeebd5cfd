/*
 * Who takes part in a calendar event; the companion keeps ONLY_EMPLOYEES as a private default.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class CalendarEventParticipantsType(val value: Int) {
    ONLY_EMPLOYEES(1),
    BOTH_EMPLOYEES_AND_GUARDIANS(2);

    companion object {
        private val defaultCase = ONLY_EMPLOYEES
    }
}
