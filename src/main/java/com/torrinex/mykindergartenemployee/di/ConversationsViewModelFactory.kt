/*
 * Builds the conversations list view model, shaped as a Koin definition. It ignores the injection
 * parameters and resolves all six constructor arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.conversation.ConversationsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationsViewModelFactory :
    Function2<Scope, ParametersHolder, ConversationsViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ConversationsViewModel {
        return ConversationsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
