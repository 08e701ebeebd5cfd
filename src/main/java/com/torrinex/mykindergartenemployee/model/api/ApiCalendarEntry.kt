/*
 * Person entry with id, names and a nullable list of absences.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarEntry(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var absences: List<ApiCalendarAbsence>? = null,
)
