/*
 * Child absence record from the API; every field may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAbsence(
    val id: String?,
    val childId: String?,
    val type: Int?,
    val startDate: String?,
    val stopDate: String?,
    val version: String?
)
