/*
 * Retrofit endpoints for reading and saving mobile notification settings and for registering the
 * device for push notifications.
 */
package com.torrinex.mykindergartenemployee.network.api

import com.torrinex.mykindergartenemployee.model.api.ApiNotificationSetting
import com.torrinex.mykindergartenemployee.model.api.ApiRegisterDeviceForPushNotificationsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateNotificationSettingsRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationApi {
    @GET("/v1/mobile-notifications/settings")
    fun getNotificationSettings(): Call<List<ApiNotificationSetting>>

    /**
     * The whole list is serialized as one JSON array in the request body.
     */
    @POST("/v1/mobile-notifications/settings")
    fun updateNotificationSettings(@Body body: List<ApiUpdateNotificationSettingsRequestBody>): Call<ResponseBody>

    /**
     * Registration answers with a raw ResponseBody that is not converted.
     */
    @POST("/v1/notifications/register")
    fun registerDeviceForPushNotifications(@Body body: ApiRegisterDeviceForPushNotificationsRequestBody): Call<ResponseBody>

}
