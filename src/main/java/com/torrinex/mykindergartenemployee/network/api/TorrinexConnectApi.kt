/*
 * Retrofit endpoints that post form-encoded fields to obtain, refresh or revoke tokens, with every
 * field taken from the caller's map.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TorrinexConnectApi {
    @FormUrlEncoded
    @POST("token")
    fun requestAccessToken(@FieldMap fields: Map<String, String>): Call<ApiToken>

    /**
     * Same token path and encoding as requestAccessToken; the two requests differ only in the
     * fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("token")
    fun refreshAccessToken(@FieldMap fields: Map<String, String>): Call<ApiToken>

    @FormUrlEncoded
    @POST("revocation")
    fun revokeToken(@FieldMap fields: Map<String, String>): Call<ResponseBody>
}
