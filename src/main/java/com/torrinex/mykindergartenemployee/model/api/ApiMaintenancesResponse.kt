/*
 * Gson maps the scheduled_maintenances JSON field onto a nullable list of incidents.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.google.gson.annotations.SerializedName

data class ApiMaintenancesResponse(
    @SerializedName("scheduled_maintenances")
    val maintenances: List<ApiIncident>?
)
