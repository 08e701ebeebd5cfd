/*
 * Carries four strings as one value: an id, a version, and start and stop dates.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.model

data class CalendarEventDeleteData(val id: String, val version: String, val startDate: String, val stopDate: String)
