/*
 * Retrofit endpoints for customers: the list comes from the v2 path, while a single customer by id
 * is read from the v1 path.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiMunicipality
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MunicipalityApi {
    @GET("/v2/customers")
    fun getMunicipalities(): Call<List<ApiMunicipality>>

    @GET("/v1/customers/{customerId}")
    fun getMunicipality(@Path("customerId") customerId: String): Call<ApiMunicipality>
}
