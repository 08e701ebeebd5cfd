/*
 * Builds a DailyNotesViewModel for Koin, parameterised by a Tab from the caller.
 * GetDailyNotesUseCase, the InternetConnectionManager and the auth, error and navigation delegates
 * are resolved from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNotesViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.Tab
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNotesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DailyNotesViewModelDefinition {
    /**
     * The Tab must be the first positional parameter. The DataNavigationDelegate is passed here
     * under the argument name navigationDelegate, while the other definitions in this package use
     * dataNavigationDelegate, so a renamed constructor parameter must be matched in this spelling.
     */
    val definition: Scope.(ParametersHolder) -> DailyNotesViewModel = { parameters ->
        DailyNotesViewModel(
            tab = parameters.component1<Tab>(),
            getDailyNotesUseCase = get<GetDailyNotesUseCase>(),
            internetConnectionManager = get<InternetConnectionManager>(),
            authDelegate = get<AuthDelegate>(),
            errorDelegate = get<ErrorDelegate>(),
            navigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
