/*
 * Retrofit endpoints for counting lists: fetching today's lists for given groups, one list by id
 * and the available children, and creating a list from a request body.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiCountingList
import com.torrinex.mykindergartenemployee.model.api.ApiCountingListAvailableChildrenResponse
import com.torrinex.mykindergartenemployee.model.api.ApiCountingListFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiCreateCountingListRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGroupIdsRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CountingListApi {
    @POST("/v1/counting-lists/today")
    fun getTodayCountingLists(@Body body: ApiGroupIdsRequestBody): Call<List<ApiCountingList>>

    @GET("/v1/counting-lists/{id}")
    fun getCountingList(@Path("id") countingListId: String): Call<ApiCountingListFullInfo>

    /**
     * The response is converted straight to a String by whichever converter the Retrofit instance
     * has registered, not wrapped in an id object the way createDailyNote's result is.
     */
    @POST("/v1/counting-lists")
    fun createCountingList(@Body body: ApiCreateCountingListRequestBody): Call<String>

    @GET("/v1/counting-lists/available-children")
    fun getAvailableChildren(): Call<ApiCountingListAvailableChildrenResponse>
}
