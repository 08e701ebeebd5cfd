/*
 * Counts request: a required date range plus optional group ids.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarCountsRequestBody(
    val dateRange: ApiCalendarDateRangeRequestBody,
    val groupIds: List<String>?
)
