/*
 * Builds a SelectUserViewModel for Koin from seven scope-resolved dependencies. They are
 * SharedPrefsManager, the use cases for fetching municipalities and a single municipality,
 * WebViewManager and the three delegates. ViewModelModule registers one instance of this class,
 * and Koin calls invoke each time the ViewModel is requested.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.login.helpers.WebViewManager
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserViewModel
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalitiesUseCase
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory responsible for converting all of the [SelectUserViewModel] dependencies form the DI to the [SelectUserViewModel].
 */
internal class SelectUserViewModelFactory : Function2<Scope, ParametersHolder, SelectUserViewModel> {
    /**
     * parametersHolder is not read, so this ViewModel is built the same way whatever the caller
     * passes.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SelectUserViewModel {
        // Arguments follow the constructor order by position. A missing Koin definition for any of
        // the seven types makes creation throw.
        return SelectUserViewModel(
            scope.get<SharedPrefsManager>(),
            scope.get<GetMunicipalitiesUseCase>(),
            scope.get<GetMunicipalityUseCase>(),
            scope.get<WebViewManager>(),
            scope.get<AuthDelegate>(),
            scope.get<ErrorDelegate>(),
            scope.get<DataNavigationDelegate>()
        )
    }
}
