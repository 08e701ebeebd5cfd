/*
 * Request body for creating an absence for one child placement; every field is required.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateAbsenceRequestBody(
    val childPlacementId: String,
    val type: Int,
    val startDate: String,
    val stopDate: String
)
