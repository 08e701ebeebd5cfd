/*
 * Immutable wrapper around one required status date string.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetCalendarStatusDateRequestBody(
    val statusDate: String
)
