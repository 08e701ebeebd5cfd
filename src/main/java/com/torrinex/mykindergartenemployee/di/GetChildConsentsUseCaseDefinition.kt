/*
 * Builds the child consents use case for Koin, passing it the consent repository taken from the
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ConsentRepository
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are discarded.
 */
val GetChildConsentsUseCaseDefinition: (Scope, ParametersHolder) -> GetChildConsentsUseCase = { scope, _ ->
    GetChildConsentsUseCase(consentRepository = scope.get<ConsentRepository>())
}
