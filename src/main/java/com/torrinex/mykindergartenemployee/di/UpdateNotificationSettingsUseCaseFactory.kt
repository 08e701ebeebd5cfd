/*
 * Koin definition function that wraps the NotificationRepository resolved from the calling scope
 * in a new UpdateNotificationSettingsUseCase each time.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.NotificationRepository
import com.torrinex.mykindergartenemployee.usecase.notification.UpdateNotificationSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UpdateNotificationSettingsUseCaseFactory private constructor() :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return UpdateNotificationSettingsUseCase(scope.get<NotificationRepository>())
    }

    companion object {
        /**
         * The private constructor makes this companion value the sole instance, shared by every
         * registration that references it.
         */
        val instance = UpdateNotificationSettingsUseCaseFactory()
    }
}
