/*
 * Creates the municipality selection view model, resolving its six dependencies from the calling
 * Koin scope and ignoring request parameters.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.login.selectmunicipality.SelectMunicipalityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectMunicipalityViewModelDefinition :
    Function2<Scope, ParametersHolder, SelectMunicipalityViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SelectMunicipalityViewModel {
        scope.run {
            // Each get() infers its type from the named argument, and a missing binding throws at
            // this point.
            return SelectMunicipalityViewModel(
                getMunicipalitiesUseCase = get(),
                sharedPrefsManager = get(),
                webViewManager = get(),
                authDelegate = get(),
                errorDelegate = get(),
                dataNavigationDelegate = get(),
            )
        }
    }
}
