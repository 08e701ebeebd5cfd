/*
 * Absence update payload; all six fields are required, with dates as strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateAbsenceRequestBody(
    val id: String,
    val childPlacementId: String,
    val type: Int,
    val startDate: String,
    val stopDate: String,
    val version: String
)
