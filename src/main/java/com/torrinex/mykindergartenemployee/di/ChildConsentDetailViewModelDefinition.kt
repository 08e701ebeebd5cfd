/*
 * Builds a ChildConsentDetailViewModel for Koin from one consent use case and the three delegates,
 * all resolved from the scope by type. No caller parameters are read, so any parametersOf values
 * passed in are ignored.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.child.consent.detail.ChildConsentDetailViewModel
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChildConsentDetailViewModelDefinition : Function2<Scope, ParametersHolder, ChildConsentDetailViewModel> {

    /**
     * This ignores parameters. Any identifier the view model needs must reach it some other way
     * than through this definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChildConsentDetailViewModel {
        val getChildConsentUseCase: GetChildConsentUseCase = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // The order must match the ChildConsentDetailViewModel constructor.
        return ChildConsentDetailViewModel(
            getChildConsentUseCase,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * There is one reusable definition object, because the class has no state.
         */
        val instance = ChildConsentDetailViewModelDefinition()
    }

}
