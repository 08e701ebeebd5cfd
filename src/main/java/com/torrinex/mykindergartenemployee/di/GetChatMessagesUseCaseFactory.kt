/*
 * Constructs a GetChatMessagesUseCase each time Koin invokes it, pulling the ChatRepository out of
 * the supplied scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.usecase.chat.GetChatMessagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetChatMessagesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // The null qualifier selects the default, unnamed ChatRepository binding, and the null
        // third argument forwards no injection parameters to it.
        return GetChatMessagesUseCase(
            scope.get(
                ChatRepository::class,
                null,
                null
            ) as ChatRepository
        )
    }
}
