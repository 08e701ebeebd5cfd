/*
 * Retrofit endpoint that changes the user's role by sending the role id as a query parameter on a
 * PUT.
 */
package com.torrinex.mykindergartenemployee.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {
    @PUT("/v1/user/changerole")
    fun changeUserRole(@Query("roleId") roleId: String): Call<ResponseBody>
}
