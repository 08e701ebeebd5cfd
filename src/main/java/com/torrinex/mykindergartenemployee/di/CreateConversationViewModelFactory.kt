/*
 * Builds the create-conversation view model, shaped as a Koin definition. It ignores the injection
 * parameters and resolves all four constructor arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.conversation.create.CreateConversationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateConversationViewModelFactory :
    Function2<Scope, ParametersHolder, CreateConversationViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CreateConversationViewModel {
        return CreateConversationViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
