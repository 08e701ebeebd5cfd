/*
 * Declares the Retrofit endpoints for kindergarten announcements: search, read, receivers, create,
 * update, delete and attachment handling. The endpoints mix API versions v1, v2 and v3, so each
 * path carries its own version prefix. Create and update return an id with a version, and delete
 * sends a request body. Attachments are uploaded per announcement as multipart parts after the
 * announcement exists, since the upload path needs its id.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiAnnouncement
import com.torrinex.mykindergartenemployee.model.api.ApiAnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiAnnouncementReceiversResponse
import com.torrinex.mykindergartenemployee.model.api.ApiCreateAnnouncementRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiDeleteAnnouncementRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetAnnouncementsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiIdVersionResponse
import com.torrinex.mykindergartenemployee.model.api.ApiListResponse
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateAnnouncementRequestBody
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementApi {

    @POST("/v2/kindergartens/announcements/search")
    fun searchAnnouncements(@Body body: ApiGetAnnouncementsRequestBody): Call<ApiListResponse<ApiAnnouncement>>

    @GET("/v2/kindergartens/announcements/{announcementId}")
    fun getAnnouncement(
        @Path("announcementId") announcementId: String
    ): Call<ApiAnnouncementFullInfo>

    /**
     * Both values are sent as query parameters; includeAllReceivers is serialized as true or
     * false.
     */
    @GET("/v1/kindergartens/announcements/receivers")
    fun getAnnouncementReceivers(
        @Query("announcementId") announcementId: String,
        @Query("includeAllReceivers") includeAllReceivers: Boolean
    ): Call<ApiAnnouncementReceiversResponse>

    /**
     * Creation goes to v3 while update uses v2, so the two request bodies may differ in shape.
     */
    @POST("/v3/kindergartens/announcements")
    fun createAnnouncement(@Body body: ApiCreateAnnouncementRequestBody): Call<ApiIdVersionResponse>

    @PUT("/v2/kindergartens/announcements/{announcementId}")
    fun updateAnnouncement(
        @Path("announcementId") id: String,
        @Body body: ApiUpdateAnnouncementRequestBody
    ): Call<ApiIdVersionResponse>

    @HTTP(method = "DELETE", path = "/v1/kindergartens/announcements/{id}", hasBody = true)
    fun deleteAnnouncement(
        @Path("id") announcementId: String,
        @Body body: ApiDeleteAnnouncementRequestBody
    ): Call<ResponseBody>

    @Multipart
    @POST("/v1/kindergartens/announcements/{announcementId}/attachments")
    fun uploadAnnouncementAttachment(
        @Path("announcementId") id: String,
        @Part file: MultipartBody.Part
    ): Call<String>

    /**
     * Removes a single attachment, identified by both the announcement id and the attachment id in
     * the path.
     */
    @DELETE("/v1/kindergartens/announcements/{announcementId}/attachments/{attachmentId}")
    fun deleteAnnouncementAttachment(
        @Path("announcementId") announcementId: String,
        @Path("attachmentId") attachmentId: String
    ): Call<ResponseBody>
}
