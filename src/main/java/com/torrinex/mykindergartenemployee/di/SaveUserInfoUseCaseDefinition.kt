/*
 * Builds the user info saving use case for Koin, resolving both the user repository and the shared
 * preferences manager from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both bindings must exist, or scope.get fails.
 */
val SaveUserInfoUseCaseDefinition: (Scope, ParametersHolder) -> SaveUserInfoUseCase = { scope, _ ->
    SaveUserInfoUseCase(userRepository = scope.get<UserRepository>(), sharedPrefsManager = scope.get<SharedPrefsManager>())
}
