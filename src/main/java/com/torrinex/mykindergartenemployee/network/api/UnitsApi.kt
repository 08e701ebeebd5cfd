/*
 * Retrofit endpoint that fetches the unit list with a single GET.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiUnitList
import retrofit2.Call
import retrofit2.http.GET

interface UnitsApi {
    @GET("/v1/units")
    fun getUnits(): Call<ApiUnitList>
}
