/*
 * Constructs a GetConversationsUseCase around the ChatRepository obtained from the calling Koin
 * scope, once per invocation.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.usecase.chat.GetConversationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConversationsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The scope argument decides which ChatRepository instance is used, so the same factory can
     * serve different scopes.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return GetConversationsUseCase(
            scope.get(
                ChatRepository::class,
                null,
                null
            ) as ChatRepository
        )
    }
}
