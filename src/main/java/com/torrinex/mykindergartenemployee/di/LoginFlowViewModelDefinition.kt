/*
 * Builds a LoginFlowViewModel for Koin from the token use case, the session-creation use case and
 * the three delegates, all resolved by type from the scope. No caller parameters are read.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.login.LoginFlowViewModel
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.token.GetTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoginFlowViewModelDefinition : Function2<Scope, ParametersHolder, LoginFlowViewModel> {

    /**
     * The parameters are ignored, so the login view model needs no identifiers from the caller.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginFlowViewModel {
        val getTokenUseCase: GetTokenUseCase = scope.get()
        val createSessionUseCase: CreateSessionUseCase = scope.get()
        val authDelegate: AuthDelegate = scope.get()
        val errorDelegate: ErrorDelegate = scope.get()
        val dataNavigationDelegate: DataNavigationDelegate = scope.get()
        // The order must match the LoginFlowViewModel constructor: the token use case first, then
        // session creation, then the delegates.
        return LoginFlowViewModel(
            getTokenUseCase,
            createSessionUseCase,
            authDelegate,
            errorDelegate,
            dataNavigationDelegate
        )
    }

    companion object {
        /**
         * The class has no state, so one instance is reused.
         */
        val instance = LoginFlowViewModelDefinition()
    }

}
