/*
 * Retrofit endpoints that fetch JSON status documents for scheduled maintenances, incidents and
 * components.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiComponentsResponse
import com.torrinex.mykindergartenemployee.model.api.ApiIncidentsResponse
import com.torrinex.mykindergartenemployee.model.api.ApiMaintenancesResponse
import retrofit2.Call
import retrofit2.http.GET

interface StatusPageApi {
    /**
     * These paths have no leading slash, so Retrofit appends them to the base URL's own path
     * instead of resolving them from the host root.
     */
    @GET("v2/scheduled-maintenances.json")
    fun getScheduledMaintenances(): Call<ApiMaintenancesResponse>

    @GET("v2/incidents.json")
    fun getIncidents(): Call<ApiIncidentsResponse>

    @GET("v2/components.json")
    fun getComponents(): Call<ApiComponentsResponse>
}
