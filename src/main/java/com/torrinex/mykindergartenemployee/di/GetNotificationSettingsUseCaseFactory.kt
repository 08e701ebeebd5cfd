/*
 * Builds a GetNotificationSettingsUseCase by resolving a NotificationRepository from the supplied
 * Koin scope, and exposes a single shared instance as the definition function.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.NotificationRepository
import com.torrinex.mykindergartenemployee.usecase.notification.GetNotificationSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetNotificationSettingsUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Only the scope is read, and the parameters holder plays no part in building the result.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetNotificationSettingsUseCase(scope.get<NotificationRepository>())
    }

    companion object {
        val instance = GetNotificationSettingsUseCaseFactory()
    }
}
