/*
 * Builds a ChildConsentsViewModel for Koin. It resolves the consents use case, the connection
 * manager and the three delegates from the scope by type and hands them to the constructor. Unlike
 * the child-scoped definitions nearby, it reads no caller parameters.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentsViewModel
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChildConsentsViewModelDefinition : Function2<Scope, ParametersHolder, ChildConsentsViewModel> {

    /**
     * The parameters are unused here, so this view model is created without a child id from the
     * caller.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChildConsentsViewModel {
        // A missing Koin definition for any of these types makes creation throw at that lookup.
        val getChildConsentsUseCase: GetChildConsentsUseCase = scope.get()
        val internetConnectionManager: InternetConnectionManager = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // The arguments are positional and must keep the constructor's order.
        return ChildConsentsViewModel(
            getChildConsentsUseCase,
            internetConnectionManager,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * There is one shared, stateless definition object.
         */
        val instance = ChildConsentsViewModelDefinition()
    }

}
