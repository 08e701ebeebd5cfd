/*
 * Builds the user-data deletion use case for Koin from the user repository found in the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.usecase.user.DeleteUserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores injection parameters.
 */
val DeleteUserDataUseCaseDefinition: (Scope, ParametersHolder) -> DeleteUserDataUseCase = { scope, _ ->
    DeleteUserDataUseCase(userRepository = scope.get<UserRepository>())
}
