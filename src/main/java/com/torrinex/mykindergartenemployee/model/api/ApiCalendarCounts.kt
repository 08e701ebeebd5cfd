/*
 * Nullable event count, null when the value is absent.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarCounts(
    var events: Int? = null
)
