/*
 * Registers this device for push notifications by passing the given token to the notification
 * repository. The success value is None, so callers only need to check for a Failure.
 */
package com.torrinex.mykindergartenemployee.usecase.notification

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.repository.NotificationRepository

class RegisterDeviceForPushNotificationsUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<None, RegisterDeviceForPushNotificationsUseCase.Params>() {
    /**
     * The token is forwarded exactly as given, with no blank or format check here.
     */
    data class Params(val firebaseToken: String)

    override suspend fun run(params: Params) = notificationRepository.registerDeviceForPushNotifications(params.firebaseToken)
}
