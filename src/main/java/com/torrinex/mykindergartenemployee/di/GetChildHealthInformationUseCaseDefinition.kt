/*
 * Builds the child health information use case for Koin from the child repository resolved in the
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChildRepository
import com.torrinex.mykindergartenemployee.usecase.child.GetChildHealthInformationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores any injection parameters.
 */
val GetChildHealthInformationUseCaseDefinition: (Scope, ParametersHolder) -> GetChildHealthInformationUseCase = { scope, _ ->
    GetChildHealthInformationUseCase(repository = scope.get<ChildRepository>())
}
