/*
 * Builds an OnboardingViewModel for Koin from AnalyticsHelper and the auth, error and
 * data-navigation delegates, each resolved from the requesting scope. ViewModelModule registers
 * one instance of this class as the definition.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [OnboardingViewModel] dependencies form the DI to the [OnboardingViewModel].
 */
internal class OnboardingViewModelFactory : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    /**
     * parametersHolder is unused, so requests for this ViewModel need no parameters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnboardingViewModel {
        // A missing definition for any of the four types makes Koin throw here instead of
        // returning a ViewModel.
        return OnboardingViewModel(
            scope.get<AnalyticsHelper>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
