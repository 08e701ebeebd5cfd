/*
 * Holds one absence's numeric type and its unparsed start and stop dates, and keeps id private.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarAbsence(
    private val id: String? = null,
    val type: Int? = null,
    val startDate: String? = null,
    val stopDate: String? = null
)
