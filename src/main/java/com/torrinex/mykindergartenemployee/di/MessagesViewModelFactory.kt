/*
 * Builds the messages view model, shaped as a Koin definition. It ignores the injection parameters
 * and resolves all six constructor arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.messages.MessagesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagesViewModelFactory : Function2<Scope, ParametersHolder, MessagesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MessagesViewModel {
        return MessagesViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
