/*
 * Holds one attendance record's id and names, each nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarAttendance(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null

)
