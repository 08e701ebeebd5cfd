/*
 * Wires GetChildConsentUseCase to a ConsentRepository taken from the Koin scope, building a new
 * use case on every call.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ConsentRepository
import com.torrinex.mykindergartenemployee.usecase.consent.GetChildConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetChildConsentUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Lookup by class with a null qualifier matches the unnamed ConsentRepository definition
     * rather than any named one.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return GetChildConsentUseCase(
            scope.get(
                ConsentRepository::class,
                null,
                null
            ) as ConsentRepository
        )
    }
}
