/*
 * Wraps a list of child counting entries into one body.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateCountingListRequestBody(
    val children: List<ApiCreateCountingListChild>
)
