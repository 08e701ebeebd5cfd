/*
 * Declares the Retrofit endpoints for one child's absence records: read, search, create, update
 * and delete. Each method only builds an unexecuted Call, which executeTorrinexConnectRequest can
 * run together with a mapper. Because the paths start with "/", they resolve against the host of
 * the base URL.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiAbsence
import com.torrinex.mykindergartenemployee.model.api.ApiAbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiCreateAbsenceRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetAbsencesRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiIdResponse
import com.torrinex.mykindergartenemployee.model.api.ApiListResponse
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateAbsenceRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AbsenceApi {

    @GET("/v1/children/{childId}/absences/{absenceId}")
    fun getAbsence(
        @Path("childId") childId: String,
        @Path("absenceId") absenceId: String
    ): Call<ApiAbsence>

    /**
     * Search uses POST so the filter can travel as a JSON body, and results come back wrapped in
     * ApiListResponse.
     */
    @POST("/v1/children/{childId}/absences/search")
    fun searchAbsences(
        @Path("childId") childId: String,
        @Body body: ApiGetAbsencesRequestBody
    ): Call<ApiListResponse<ApiAbsenceFullInfo>>

    /**
     * Only the new absence's id is returned, not the full record.
     */
    @POST("/v1/children/{childId}/absences")
    fun createAbsence(
        @Path("childId") childId: String,
        @Body body: ApiCreateAbsenceRequestBody
    ): Call<ApiIdResponse>

    /**
     * Update and delete return a raw ResponseBody, so callers get no parsed result, only success
     * or failure.
     */
    @PUT("/v1/children/{childId}/absences/{absenceId}")
    fun updateAbsence(
        @Path("childId") childId: String,
        @Path("absenceId") absenceId: String,
        @Body body: ApiUpdateAbsenceRequestBody
    ): Call<ResponseBody>

    @DELETE("/v1/children/{childId}/absences/{absenceId}")
    fun deleteAbsence(
        @Path("childId") childId: String,
        @Path("absenceId") absenceId: String
    ): Call<ResponseBody>
}
