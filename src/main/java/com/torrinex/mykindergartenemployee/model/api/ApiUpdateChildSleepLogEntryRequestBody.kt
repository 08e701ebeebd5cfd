/*
 * Sleep entry update: from is required, to may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateChildSleepLogEntryRequestBody(
    val from: String,
    val to: String?
)
