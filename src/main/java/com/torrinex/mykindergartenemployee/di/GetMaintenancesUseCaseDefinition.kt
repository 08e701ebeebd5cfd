/*
 * Builds the maintenances use case for Koin, resolving the same StatusPageRepository type as the
 * incidents definition.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.StatusPageRepository
import com.torrinex.mykindergartenemployee.usecase.status.GetMaintenancesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored.
 */
val GetMaintenancesUseCaseDefinition: (Scope, ParametersHolder) -> GetMaintenancesUseCase = { scope, _ ->
    GetMaintenancesUseCase(statusPageRepository = scope.get<StatusPageRepository>())
}
