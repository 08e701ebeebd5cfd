/*
 * Immutable pair of start and end date strings, both required.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarEventRequestBody(
    val occurrenceStartDate: String,
    val occurrenceEndDate: String
)
