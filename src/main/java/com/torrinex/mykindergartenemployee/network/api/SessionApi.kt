/*
 * Retrofit endpoints for a session: reading and creating it on v2 paths, and deleting it on a v1
 * path.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiCreateSessionRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiCreateSessionResponse
import com.torrinex.mykindergartenemployee.model.api.ApiSession
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface SessionApi {
    @GET("/v2/session")
    fun getSession(): Call<ApiSession>

    /**
     * The DELETE sends no body, and the raw response is returned unconverted.
     */
    @DELETE("/v1/session")
    fun deleteSession(): Call<ResponseBody>

    @POST("/v2/session")
    fun createSession(@Body body: ApiCreateSessionRequestBody): Call<ApiCreateSessionResponse>
}
