/*
 * Retrofit endpoints for the sleeping list and per-child sleep logs: reading and replacing the
 * list, fetching today's logs for groups, creating, reading, updating, deleting and searching a
 * child's log entries, a child's general note, and starting or ending today's log. Entry-level
 * calls are addressed by a child id path segment, with a sleep log id added for single entries.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiCreateSleepLogRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGroupIdsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiIdResponse
import com.torrinex.mykindergartenemployee.model.api.ApiPaginationRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiSleepLog
import com.torrinex.mykindergartenemployee.model.api.ApiSleepLogEntry
import com.torrinex.mykindergartenemployee.model.api.ApiSleepLogEntryFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiSleepingList
import com.torrinex.mykindergartenemployee.model.api.ApiSleepingNote
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateChildSleepLogEntryRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateChildSleepingNoteRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SleepingListApi {
    @GET("/v1/sleeping-list")
    fun getSleepingList(): Call<ApiSleepingList>

    /**
     * The list of strings is serialized as a bare JSON array body.
     */
    @PUT("/v1/sleeping-list")
    fun updateSleepingList(@Body body: List<String>): Call<ResponseBody>

    /**
     * Retrofit rejects a body on GET, so the group-id filter is sent with POST.
     */
    @POST("/v1/sleeping-list/logs/today")
    fun getSleepLogsToday(@Body body: ApiGroupIdsRequestBody): Call<ApiSleepLog>

    @GET("/v1/sleeping-list/children/{childId}/logs/{sleepLogId}")
    fun getSleepLogEntry(@Path("childId") childId: String, @Path("sleepLogId") sleepLogId: String): Call<ApiSleepLogEntryFullInfo>

    /**
     * Same path as getSleepLogEntry and deleteSleepLogEntry; only the HTTP verb decides whether
     * the entry is read, updated or deleted.
     */
    @PUT("/v1/sleeping-list/children/{childId}/logs/{sleepLogId}")
    fun updateSleepLogEntry(
            @Path("childId") childId: String,
            @Path("sleepLogId") sleepLogId: String,
            @Body body: ApiUpdateChildSleepLogEntryRequestBody
    ): Call<ResponseBody>

    @POST("/v1/sleeping-list/children/{childId}/logs")
    fun createSleepLogEntry(
            @Path("childId") childId: String,
            @Body body: ApiCreateSleepLogRequestBody
    ): Call<ApiIdResponse>

    /**
     * Paging settings travel in the body, and the result is a plain list, unlike the
     * ApiListResponse wrapper that other search endpoints return.
     */
    @POST("/v1/sleeping-list/children/{childId}/logs/search")
    fun searchSleepLogEntries(
            @Path("childId") childId: String,
            @Body body: ApiPaginationRequestBody
    ): Call<List<ApiSleepLogEntry>>

    @DELETE("/v1/sleeping-list/children/{childId}/logs/{sleepLogId}")
    fun deleteSleepLogEntry(
            @Path("childId") childId: String,
            @Path("sleepLogId") sleepLogId: String
    ): Call<ResponseBody>

    @GET("/v1/sleeping-list/children/{childId}/general-note")
    fun getSleepingNote(@Path("childId") childId: String): Call<ApiSleepingNote>

    @PUT("/v1/sleeping-list/children/{childId}/general-note")
    fun updateSleepingNote(
            @Path("childId") childId: String,
            @Body body: ApiUpdateChildSleepingNoteRequestBody
    ): Call<ResponseBody>

    /**
     * No body is declared, and Retrofit sends an empty body for a POST like this, so the child id
     * in the path is the whole request payload; endSleepLog below works the same way.
     */
    @POST("/v1/sleeping-list/children/{childId}/logs/today/start")
    fun startSleepLog(@Path("childId") childId: String): Call<ResponseBody>

    @POST("/v1/sleeping-list/children/{childId}/logs/today/end")
    fun endSleepLog(@Path("childId") childId: String): Call<ResponseBody>
}
