/*
 * Supplies Koin with a fresh DeleteAllChatMessagesUseCase, wired to whatever ChatRepository the
 * invoking scope resolves.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.usecase.chat.DeleteAllChatMessagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAllChatMessagesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // If the scope has no ChatRepository definition, scope.get throws before the use case is
        // constructed; the parameter holder plays no part.
        return DeleteAllChatMessagesUseCase(
            scope.get(
                ChatRepository::class,
                null,
                null
            ) as ChatRepository
        )
    }
}
