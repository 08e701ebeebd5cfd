/*
 * Declares the notification operations: reading and updating per-unit notification settings and
 * registering a device token for push, each giving a Failure or a result in an Either.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.NotificationSetting

interface NotificationRepository {
    fun getNotificationSettings(): Either<Failure, List<NotificationSetting>>
    /**
     * Success carries only UseCase.None, so the caller gets no updated data back.
     */
    fun updateNotificationSettings(settings: List<NotificationSetting>): Either<Failure, UseCase.None>
    fun registerDeviceForPushNotifications(deviceRegistrationToken: String): Either<Failure, UseCase.None>
}
