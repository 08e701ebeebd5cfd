/*
 * The four calendar sections that CalendarTypeItem maps to icons and labels.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

enum class CalendarSectionType {
    ACTIVITIES, DAILY_NOTES, ABSENCE, ATTENDANCE
}
