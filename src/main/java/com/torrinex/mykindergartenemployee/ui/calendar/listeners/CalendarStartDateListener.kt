/*
 * Exposes a nullable start date-time that implementers supply to readers.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.listeners

import java.time.LocalDateTime

interface CalendarStartDateListener {
    val startDate: LocalDateTime?
}
