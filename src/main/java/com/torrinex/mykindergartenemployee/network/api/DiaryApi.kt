/*
 * Retrofit endpoints for diary posts: creating a draft, updating, deleting and publishing, reading
 * one post or searching many, listing receivers, and adding or removing attachments. Every call
 * stays idle until execute or enqueue runs, and calls typed with ResponseBody hand back the raw
 * body unparsed.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiCreateDiaryPostDraftRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiDeleteDiaryPostRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiDiaryPost
import com.torrinex.mykindergartenemployee.model.api.ApiDiaryPostFullInfo
import com.torrinex.mykindergartenemployee.model.api.ApiDiaryPostReceiversResponse
import com.torrinex.mykindergartenemployee.model.api.ApiGetDiaryPostsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiIdResponse
import com.torrinex.mykindergartenemployee.model.api.ApiIdVersionResponse
import com.torrinex.mykindergartenemployee.model.api.ApiListResponse
import com.torrinex.mykindergartenemployee.model.api.ApiPublishDiaryPostDraftRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateDiaryPostRequestBody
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

interface DiaryApi {
    /**
     * Creating a draft returns just an id wrapper, while updateDiaryPost below answers with an id
     * together with a version.
     */
    @POST("/v1/diary")
    fun createDiaryPostDraft(@Body body: ApiCreateDiaryPostDraftRequestBody): Call<ApiIdResponse>

    @PUT("/v1/diary")
    fun updateDiaryPost(@Body body: ApiUpdateDiaryPostRequestBody): Call<ApiIdVersionResponse>

    /**
     * The DELETE annotation cannot carry a body, so the generic HTTP annotation with hasBody set
     * is used to send the deletion request body.
     */
    @HTTP(method = "DELETE", path = "/v1/diary", hasBody = true)
    fun deleteDiaryPost(@Body body: ApiDeleteDiaryPostRequestBody): Call<ResponseBody>

    @POST("/v1/diary/publish")
    fun publishDiaryPostDraft(@Body body: ApiPublishDiaryPostDraftRequestBody): Call<ResponseBody>

    @GET("/v1/diary/{diaryId}")
    fun getDiaryPost(@Path("diaryId") diaryId: String): Call<ApiDiaryPostFullInfo>

    /**
     * The Kotlin argument diaryId is sent under the query name diaryPostDraftId, and the Boolean
     * goes out as the text true or false.
     */
    @GET("/v1/diary/receivers")
    fun getDiaryReceivers(
        @Query("diaryPostDraftId") diaryId: String,
        @Query("includeAllReceivers") includeAllReceivers: Boolean
    ): Call<ApiDiaryPostReceiversResponse>

    @POST("/v1/diary/search")
    fun searchDiaryPosts(@Body body: ApiGetDiaryPostsRequestBody): Call<ApiListResponse<ApiDiaryPost>>

    /**
     * Multipart encoding sends the given part as it is; its name, file name and content type come
     * from how the caller built the MultipartBody.Part.
     */
    @Multipart
    @POST("/v1/diary/{diaryPostDraftId}/attachments")
    fun uploadDiaryPostAttachment(
        @Path("diaryPostDraftId") diaryId: String,
        @Part file: MultipartBody.Part
    ) : Call<String>

    /**
     * Both path values are URL-encoded before they are substituted into the path.
     */
    @DELETE("/v1/diary/{diaryPostDraftId}/attachments/{diaryPostDraftAttachmentId}")
    fun deleteDiaryPostAttachment(
        @Path("diaryPostDraftId") diaryId: String,
        @Path("diaryPostDraftAttachmentId") attachmentId: String
    ) : Call<ResponseBody>
}
