/*
 * Builds the chat view model for one conversation, shaped as a Koin definition: the conversation
 * id is read from the first injection parameter and the other twelve arguments are each resolved
 * by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.chat.ChatViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatViewModelFactory : Function2<Scope, ParametersHolder, ChatViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatViewModel {
        val (conversationId: String) = parametersHolder
        return ChatViewModel(
            conversationId,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
