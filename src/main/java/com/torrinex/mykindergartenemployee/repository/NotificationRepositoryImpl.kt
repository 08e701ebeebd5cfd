/*
 * Moves notification settings between the NotificationApi and domain NotificationSetting objects,
 * and registers a device's push token. Every method sends its API call through executeRequest
 * along with a mapping lambda, a default and a RequestType. Reads are validated and mapped. The
 * two write methods ignore the response body and turn success into UseCase.None.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiRegisterDeviceForPushNotificationsRequestBody
import com.torrinex.mykindergartenemployee.model.api.ApiUpdateNotificationSettingsRequestBody
import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.api.NotificationApi
import com.torrinex.mykindergartenemployee.network.executeRequest

class NotificationRepositoryImpl(private val api: NotificationApi) : NotificationRepository {

    /**
     * A setting is kept only if unitId and unitName are non-blank and active is non-null. Because
     * of that filter, the orEmpty and ?: false calls that follow only satisfy the non-null types
     * and never change a value. For example, an entry whose active is null is dropped rather than
     * shown as switched off.
     */
    override fun getNotificationSettings(): Either<Failure, List<NotificationSetting>> =
        executeRequest(
            api.getNotificationSettings(),
            { response ->
                response
                    .filter { !it.unitId.isNullOrBlank() && !it.unitName.isNullOrBlank() && it.active != null }
                    .map { NotificationSetting(it.id, it.unitId.orEmpty(), it.unitName.orEmpty(), it.active ?: false) }
            },
            default = listOf(),
            requestType = RequestType.GET_NOTIFICATION_SETTINGS
        )

    override fun updateNotificationSettings(settings: List<NotificationSetting>): Either<Failure, UseCase.None> =
        executeRequest(
            api.updateNotificationSettings(settings.map {
                // unitName is not part of the request body, so only id, unitId and active are sent
                // to the server.
                ApiUpdateNotificationSettingsRequestBody(it.id, it.unitId, it.active)
            }),
            { UseCase.None() },
            default = UseCase.None(),
            requestType = RequestType.UPDATE_NOTIFICATION_SETTINGS
        )

    override fun registerDeviceForPushNotifications(deviceRegistrationToken: String): Either<Failure, UseCase.None> =
        executeRequest(
            api.registerDeviceForPushNotifications(ApiRegisterDeviceForPushNotificationsRequestBody(deviceRegistrationToken)),
            { UseCase.None() },
            default = UseCase.None(),
            requestType = RequestType.REGISTER_PUSH
        )

    companion object
}
