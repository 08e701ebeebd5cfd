/*
 * Builds a ContactPersonsViewModel for Koin. It reads two caller parameters, the child id and an
 * editability flag, and resolves the child use case, the analytics helper, the connection manager
 * and the three delegates from the scope. The stateless companion instance is shared.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.child.contactpersons.ContactPersonsViewModel
import com.torrinex.mykindergartenemployee.usecase.child.GetChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContactPersonsViewModelDefinition : Function2<Scope, ParametersHolder, ContactPersonsViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactPersonsViewModel {
        // Both values are read by position. The caller must pass parametersOf(childId, isEditable)
        // in exactly that order, for example parametersOf("c1", true).
        val childId: String = parameters.elementAt(0, String::class)
        // Index 1 must be a Boolean. With only one value passed, this lookup fails.
        val isEditable: Boolean = parameters.elementAt(1, Boolean::class)
        val getChildUseCase: GetChildUseCase = scope.get()
        val analyticsHelper: AnalyticsHelper = scope.get()
        val internetConnectionManager: InternetConnectionManager = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()

        // The order must match the ContactPersonsViewModel constructor, with the id and the flag
        // first.
        return ContactPersonsViewModel(
            childId,
            isEditable,
            getChildUseCase,
            analyticsHelper,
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
        val instance = ContactPersonsViewModelDefinition()
    }

}
