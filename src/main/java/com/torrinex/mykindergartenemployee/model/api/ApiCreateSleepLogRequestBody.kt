/*
 * Holds a required from string and a nullable to string.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateSleepLogRequestBody(
    val from: String,
    val to: String?
)
