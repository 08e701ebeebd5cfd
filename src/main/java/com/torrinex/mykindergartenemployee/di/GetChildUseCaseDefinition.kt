/*
 * Builds the child lookup use case for Koin, supplying the child repository from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChildRepository
import com.torrinex.mykindergartenemployee.usecase.child.GetChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are unused.
 */
val GetChildUseCaseDefinition: (Scope, ParametersHolder) -> GetChildUseCase = { scope, _ ->
    GetChildUseCase(repository = scope.get<ChildRepository>())
}
