/*
 * Absence record with editability, last modifier and creation date; every field may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAbsenceFullInfo(
    val id: String?,
    val childId: String?,
    val type: Int?,
    val isEditable: Boolean?,
    val startDate: String?,
    val stopDate: String?,
    val version: String?,
    val modifiedBy: ApiFullName?,
    val createdDate: String?
)
