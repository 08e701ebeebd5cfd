/*
 * Maps string keys to calendar counts; the whole map defaults to null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarEventCountsResponse(
    var counts: Map<String, ApiCalendarCounts>? = null
)
