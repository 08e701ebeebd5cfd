/*
 * Retrofit endpoints for per-child chat: paging through a child's messages, sending one, marking
 * messages seen, and searching conversations or counting unseen ones across children.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiChatMessage
import com.torrinex.mykindergartenemployee.model.api.ApiConversation
import com.torrinex.mykindergartenemployee.model.api.ApiGetConversationsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiGetUnseenConversationsCountResponse
import com.torrinex.mykindergartenemployee.model.api.ApiIdResponse
import com.torrinex.mykindergartenemployee.model.api.ApiListResponse
import com.torrinex.mykindergartenemployee.model.api.ApiMarkChatMessagesAsSeenRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiSendChatMessageRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {
    /**
     * The child id appears twice, once as a path segment and once as the childId query parameter,
     * so the caller supplies it separately for each; a null targetChatMessageId drops
     * FromMessageId from the query, and the capitalised query names are sent exactly as written.
     */
    @GET("/v1/children/{childId}/messages")
    fun getChatMessages(
            @Path("childId") childId: String,
            @Query("childId") childId2: String,
            @Query("FromMessageId") targetChatMessageId: String?,
            @Query("Count") count: Int,
            @Query("DirectionType") direction: Int
    ): Call<List<ApiChatMessage>>

    @POST("/v1/children/{childId}/messages")
    fun sendChatMessage(@Path("childId") childId: String, @Body body: ApiSendChatMessageRequestBody): Call<ApiIdResponse>

    @POST("/v1/children/conversations")
    fun searchConversations(@Body body: ApiGetConversationsRequestBody): Call<ApiListResponse<ApiConversation>>

    @GET("/v1/children/conversations/unseen/count")
    fun getUnseenConversationsCount(): Call<ApiGetUnseenConversationsCountResponse>

    /**
     * Marking messages as seen returns a raw ResponseBody, which needs closing if it is read.
     */
    @POST("/v1/children/{childId}/messages/seen")
    fun markChatMessagesAsSeen(
            @Path("childId") childId: String,
            @Body body: ApiMarkChatMessagesAsSeenRequestBody
    ): Call<ResponseBody>
}
