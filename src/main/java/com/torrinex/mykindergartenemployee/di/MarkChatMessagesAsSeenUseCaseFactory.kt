/*
 * Supplies MarkChatMessagesAsSeenUseCase instances to dependency injection, each constructed with
 * the scope's ChatRepository.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.usecase.chat.MarkChatMessagesAsSeenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkChatMessagesAsSeenUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * No injection parameters are read or forwarded: the holder is ignored and the repository
     * lookup receives null for both qualifier and parameters.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return MarkChatMessagesAsSeenUseCase(
            scope.get(
                ChatRepository::class,
                null,
                null
            ) as ChatRepository
        )
    }
}
