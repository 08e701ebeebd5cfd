/*
 * Retrofit endpoint declarations for children: a filtered listing, one child's full record and
 * health details by id, and a search driven by a JSON body. Every method returns a Call that sends
 * nothing until execute or enqueue runs on it.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiAttendanceChild
import com.torrinex.mykindergartenemployee.model.api.ApiChild
import com.torrinex.mykindergartenemployee.model.api.ApiChildFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiChildHealthInformation
import com.torrinex.mykindergartenemployee.model.api.ApiGetChildrenRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChildApi {
    /**
     * A null groupId or pageSize is left out of the query string rather than sent empty.
     */
    @GET("/v1/children")
    fun getChildren(
            @Query("groupId") groupId: String?,
            @Query("size") pageSize: Int?
    ): Call<List<ApiAttendanceChild>>

    @GET("/v1/children/{childId}")
    fun getChild(@Path("childId") childId: String, @Query("size") pageSize: Int?): Call<ApiChildFullInfo>

    @GET("/v1/children/{childId}/health")
    fun getChildHealth(@Path("childId") childId: String): Call<ApiChildHealthInformation>

    @POST("/v1/children/search")
    fun searchChildren(@Body body: ApiGetChildrenRequestBody): Call<List<ApiChild>>
}
