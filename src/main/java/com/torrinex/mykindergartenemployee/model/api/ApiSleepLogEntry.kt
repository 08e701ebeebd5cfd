/*
 * One sleep log period from the API; every field may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSleepLogEntry(
    val id: String?,
    val from: String?,
    val to: String?
)
