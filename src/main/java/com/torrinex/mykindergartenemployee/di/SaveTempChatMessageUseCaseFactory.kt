/*
 * Constructs SaveTempChatMessageUseCase for Koin, injecting the ChatRepository that the calling
 * scope resolves by class.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChatRepository
import com.torrinex.mykindergartenemployee.usecase.chat.SaveTempChatMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveTempChatMessageUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolution is by the ChatRepository class with no qualifier, so a binding registered only
     * under a qualifier would not be matched by this lookup.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return SaveTempChatMessageUseCase(
            scope.get(
                ChatRepository::class,
                null,
                null
            ) as ChatRepository
        )
    }
}
