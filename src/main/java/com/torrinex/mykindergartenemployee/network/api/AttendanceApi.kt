/*
 * Declares the Retrofit endpoints for one child's attendance log: read, search, check-in,
 * check-out, edit and delete. Each call is scoped to a child id in the path. Check-out addresses
 * an existing attendance id, whereas check-in creates an entry without sending a body.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiAttendanceLogEntry
import com.torrinex.mykindergartenemployee.model.api.ApiAttendanceLogEntryFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiPaginationRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateChildAttendanceLogEntryRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AttendanceApi {

    @GET("/v1/children/{childId}/attendances/{attendanceId}")
    fun getAttendance(
        @Path("childId") childId: String,
        @Path("attendanceId") attendanceId: String
    ): Call<ApiAttendanceLogEntryFullInfo>

    /**
     * Unlike the absence search, this returns a bare List rather than an ApiListResponse wrapper,
     * and takes only pagination input.
     */
    @POST("/v1/children/{childId}/attendances/search")
    fun searchAttendances(
        @Path("childId") childId: String,
        @Body body: ApiPaginationRequestBody
    ): Call<List<ApiAttendanceLogEntry>>

    /**
     * No request body is sent, and the raw response carries no parsed id for the new entry.
     */
    @POST("/v1/children/{childId}/attendances/checkin")
    fun checkIn(@Path("childId") childId: String): Call<ResponseBody>

    /**
     * Check-out is a PUT on an existing entry, so it needs the attendance id that check-in
     * produced.
     */
    @PUT("/v1/children/{childId}/attendances/checkout/{attendanceId}")
    fun checkOut(
        @Path("childId") childId: String,
        @Path("attendanceId") attendanceId: String
    ): Call<ResponseBody>

    /**
     * Editing sends the full update body to the same path that delete and get use.
     */
    @PUT("/v1/children/{childId}/attendances/{attendanceId}")
    fun updateAttendance(
        @Path("childId") childId: String,
        @Path("attendanceId") attendanceId: String,
        @Body body: ApiUpdateChildAttendanceLogEntryRequestBody
    ): Call<ResponseBody>

    @DELETE("/v1/children/{childId}/attendances/{attendanceId}")
    fun deleteAttendance(
        @Path("childId") childId: String,
        @Path("attendanceId") attendanceId: String
    ): Call<ResponseBody>
}
