/*
 * Builds a MainFlowViewModel for Koin by resolving its ten dependencies from the scope Koin passes
 * in. These are four use cases (session, push notification registration, unseen chat message count
 * and user info), SettingsSharedPrefsManager, LaunchDarklyManager, InAppReviewManager and the
 * three delegates. ViewModelModule creates one instance of this class, and Koin calls invoke
 * whenever a MainFlowViewModel must be built.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SettingsSharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.main.MainFlowViewModel
import com.torrinex.mykindergartenemployee.usecase.chat.GetUnseenChatMessagesCountUseCase
import com.torrinex.mykindergartenemployee.usecase.notification.RegisterDeviceForPushNotificationsUseCase
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [MainFlowViewModel] dependencies form the DI to the [MainFlowViewModel].
 */
internal class MainFlowViewModelFactory : Function2<Scope, ParametersHolder, MainFlowViewModel> {
    /**
     * The Scope and ParametersHolder signature lets this instance stand in for a Koin definition.
     * No caller parameters are read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainFlowViewModel {
        // Every argument is passed by position. Since the ten types are distinct, a reordering is
        // caught by the compiler unless one type is assignable to another. Whether each object is
        // shared or freshly made depends on how its own type is registered.
        return MainFlowViewModel(
            scope.get<GetSessionUseCase>(),
            scope.get<RegisterDeviceForPushNotificationsUseCase>(),
            scope.get<GetUnseenChatMessagesCountUseCase>(),
            scope.get<SaveUserInfoUseCase>(),
            scope.get<SettingsSharedPrefsManager>(),
            scope.get<LaunchDarklyManager>(),
            scope.get<InAppReviewManager>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
