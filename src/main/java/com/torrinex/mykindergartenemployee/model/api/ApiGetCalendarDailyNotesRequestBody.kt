/*
 * Immutable holder of optional group ids, a status date and sort rules.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarDailyNotesRequestBody(
    val groupIds: List<String>?,
    val statusDate: String,
    val sort: List<ApiSort>
)
