/*
 * Retrofit endpoints for daily notes: search by body, fetch one note by id, create one, and update
 * one through PUT.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiCreateDailyNoteRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiDailyNote
import com.torrinex.mykindergartenemployee.model.api.ApiDailyNoteFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiGetDailyNotesRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiIdResponse
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateDailyNoteRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DailyNotesApi {
    @POST("/v1/daily-notes/search")
    fun searchDailyNotes(@Body body: ApiGetDailyNotesRequestBody): Call<List<ApiDailyNote>>

    @GET("/v1/daily-notes/{id}")
    fun getDailyNote(@Path("id") id: String): Call<ApiDailyNoteFullInfo>

    /**
     * The response stays a raw ResponseBody without conversion; a caller that reads it must close
     * it to release the connection.
     */
    @PUT("/v1/daily-notes/{id}")
    fun updateDailyNote(
        @Path("id") id: String,
        @Body body: ApiUpdateDailyNoteRequestBody
    ): Call<ResponseBody>

    /**
     * Creation returns an id wrapper whose id can be passed to getDailyNote to load the stored
     * note.
     */
    @POST("/v1/daily-notes")
    fun createDailyNote(@Body body: ApiCreateDailyNoteRequestBody): Call<ApiIdResponse>
}
