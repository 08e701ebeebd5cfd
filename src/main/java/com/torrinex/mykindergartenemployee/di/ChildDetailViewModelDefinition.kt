/*
 * Builds a ChildDetailViewModel for Koin. invoke takes the child id from the caller's parameters,
 * then resolves the child use case, the LaunchDarkly manager, the connection manager and the three
 * delegates from the scope. The companion instance is stateless and shared.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailViewModel
import com.torrinex.mykindergartenemployee.usecase.child.GetChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChildDetailViewModelDefinition : Function2<Scope, ParametersHolder, ChildDetailViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ChildDetailViewModel {
        // The child id must be the first value passed with parametersOf, because it is read by
        // index 0 as a String.
        val childId: String = parameters.elementAt(0, String::class)
        val getChildUseCase: GetChildUseCase = scope.get()
        // Like the other lookups, this resolves by declared type, so the manager must be
        // registered in the same Koin graph.
        val launchDarklyManager: LaunchDarklyManager = scope.get()
        val internetConnectionManager: InternetConnectionManager = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()

        // This order must match the ChildDetailViewModel constructor. The child id comes first,
        // then the use case and services, and the delegates come last.
        return ChildDetailViewModel(
            childId,
            getChildUseCase,
            launchDarklyManager,
            internetConnectionManager,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * There is one reusable definition object.
         */
        val instance = ChildDetailViewModelDefinition()
    }

}
