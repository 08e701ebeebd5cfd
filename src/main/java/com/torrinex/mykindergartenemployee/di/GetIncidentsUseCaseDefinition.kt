/*
 * Builds the incidents use case for Koin from the status page repository found in the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.StatusPageRepository
import com.torrinex.mykindergartenemployee.usecase.status.GetIncidentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
val GetIncidentsUseCaseDefinition: (Scope, ParametersHolder) -> GetIncidentsUseCase = { scope, _ ->
    GetIncidentsUseCase(statusPageRepository = scope.get<StatusPageRepository>())
}
