/*
 * Builds a SplashViewModel for Koin from SharedPrefsManager, AnalyticsHelper and the auth, error
 * and data-navigation delegates, all resolved from the requesting scope. ViewModelModule registers
 * one instance of this class as the definition.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [SplashViewModel] dependencies form the DI to the [SplashViewModel].
 */
internal class SplashViewModelFactory : Function2<Scope, ParametersHolder, SplashViewModel> {
    /**
     * No caller parameters are read, so requests for SplashViewModel pass none.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SplashViewModel {
        // The five dependencies are fetched only when Koin invokes this method, not when the
        // module is declared.
        return SplashViewModel(
            scope.get<SharedPrefsManager>(),
            scope.get<AnalyticsHelper>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
