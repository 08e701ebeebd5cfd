/*
 * Builds the push notification device registration use case for Koin, supplying the notification
 * repository resolved from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.NotificationRepository
import com.torrinex.mykindergartenemployee.usecase.notification.RegisterDeviceForPushNotificationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection time are ignored here.
 */
val RegisterDeviceForPushNotificationsUseCaseDefinition: (Scope, ParametersHolder) -> RegisterDeviceForPushNotificationsUseCase = { scope, _ ->
    RegisterDeviceForPushNotificationsUseCase(notificationRepository = scope.get<NotificationRepository>())
}
