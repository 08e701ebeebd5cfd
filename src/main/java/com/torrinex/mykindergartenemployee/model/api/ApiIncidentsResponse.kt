/*
 * Wraps a nullable list of API incidents.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiIncidentsResponse(
    val incidents: List<ApiIncident>?,
)
