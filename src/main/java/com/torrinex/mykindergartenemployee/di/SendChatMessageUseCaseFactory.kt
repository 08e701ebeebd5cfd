/*
 * Creates a SendChatMessageUseCase on each invocation, giving it the ChatRepository resolved from
 * the supplied Koin scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.usecase.chat.SendChatMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendChatMessageUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The repository is fetched at call time rather than captured, so the factory keeps no
     * reference to any scope between calls.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return SendChatMessageUseCase(
            scope.get(
                ChatRepository::class,
                null,
                null
            ) as ChatRepository
        )
    }
}
