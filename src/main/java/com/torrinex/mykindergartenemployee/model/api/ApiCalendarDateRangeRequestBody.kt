/*
 * Date range bounds, both required and kept as strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarDateRangeRequestBody(
    val from: String,
    val to: String
)
