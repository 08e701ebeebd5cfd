/*
 * Builds a ChildHealthInformationViewModel for Koin. It reads the child id from the caller's
 * parameters and resolves the health-information use case, the analytics helper, the resource
 * provider, the connection manager and the three delegates from the scope. It then passes all
 * eight values positionally to the constructor. The stateless companion instance is reused for
 * every creation.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.child.health.ChildHealthInformationViewModel
import com.torrinex.mykindergartenemployee.usecase.child.GetChildHealthInformationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChildHealthInformationViewModelDefinition : Function2<Scope, ParametersHolder, ChildHealthInformationViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ChildHealthInformationViewModel {
        // The caller must supply the child id as the first parametersOf value.
        val childId: String = parameters.elementAt(0, String::class)
        val getChildHealthInformationUseCase: GetChildHealthInformationUseCase = scope.get()
        // The analytics helper and resource provider are resolved by type like the rest, so both
        // need Koin definitions in the graph.
        val analyticsHelper: AnalyticsHelper = scope.get()
        val resourceProvider: ResourceProvider = scope.get()
        val internetConnectionManager: InternetConnectionManager = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()

        // The arguments are positional, so this list must mirror the constructor's parameter order
        // exactly.
        return ChildHealthInformationViewModel(
            childId,
            getChildHealthInformationUseCase,
            analyticsHelper,
            resourceProvider,
            internetConnectionManager,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * This shared object needs no per-call state.
         */
        val instance = ChildHealthInformationViewModelDefinition()
    }

}
