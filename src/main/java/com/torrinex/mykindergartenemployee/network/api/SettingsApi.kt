/*
 * Retrofit endpoint that reads the kindergarten year period for a statusDate string, which is
 * passed through as a query value without any format check.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiKindergartenYearPeriod
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsApi {
    @GET("/v1/settings/kindergarten-year-period")
    fun getKindergartenYearPeriod(@Query("statusDate") statusDate: String): Call<ApiKindergartenYearPeriod>
}
