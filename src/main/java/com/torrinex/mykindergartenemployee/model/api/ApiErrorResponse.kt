/*
 * Models an error response body whose message may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiErrorResponse(
        val message: String?
)
