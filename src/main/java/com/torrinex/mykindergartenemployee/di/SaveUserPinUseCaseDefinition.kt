/*
 * Builds the user PIN saving use case for Koin from the user repository in the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserPinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters.
 */
val SaveUserPinUseCaseDefinition: (Scope, ParametersHolder) -> SaveUserPinUseCase = { scope, _ ->
    SaveUserPinUseCase(userRepository = scope.get<UserRepository>())
}
