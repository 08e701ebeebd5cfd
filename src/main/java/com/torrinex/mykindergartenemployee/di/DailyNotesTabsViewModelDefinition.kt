/*
 * Builds a DailyNotesTabsViewModel for Koin from the InternetConnectionManager and the auth, error
 * and navigation delegates, all resolved from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.DailyNotesTabsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DailyNotesTabsViewModelDefinition {
    /**
     * No caller parameters are read. DailyNotesViewModelDefinition, by contrast, needs a Tab,
     * while this definition takes no per-screen input.
     */
    val definition: Scope.(ParametersHolder) -> DailyNotesTabsViewModel = { _ ->
        DailyNotesTabsViewModel(
            internetConnectionManager = get<InternetConnectionManager>(),
            authDelegate = get<AuthDelegate>(),
            errorDelegate = get<ErrorDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
