/*
 * Retrofit endpoints for consents, either summarised across groups or looked up for one child. The
 * group-level methods take the group ids in a request body, while the child-level ones identify
 * everything through path segments.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiChildConsent
import com.torrinex.mykindergartenemployee.model.api.ApiChildConsentFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiConsentFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiGetConsentsResponse
import com.torrinex.mykindergartenemployee.model.api.ApiGroupIdsRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConsentApi {
    /**
     * Retrofit rejects a body on a GET method, so sending the group ids as a body requires POST
     * here.
     */
    @POST("/v1/consents/overview")
    fun getConsentsOverview(@Body body: ApiGroupIdsRequestBody): Call<ApiGetConsentsResponse>

    @POST("/v1/consents/{consentId}/overview")
    fun getConsentOverview(@Path("consentId") consentId: String, @Body body: ApiGroupIdsRequestBody): Call<ApiConsentFullInfo>

    @GET("/v1/children/{childId}/consents")
    fun getChildConsents(@Path("childId") childId: String): Call<List<ApiChildConsent>>

    @GET("/v1/children/{childId}/consents/{consentId}")
    fun getChildConsent(@Path("childId") childId: String, @Path("consentId") consentId: String): Call<ApiChildConsentFullInfo>
}
