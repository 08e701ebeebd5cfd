/*
 * Produces GetMunicipalitiesUseCase objects for Koin, resolving their MunicipalityRepository from
 * whichever scope invokes the factory.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.MunicipalityRepository
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalitiesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMunicipalitiesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * As a Kotlin object there is one shared factory instance, but it holds no state, so repeated
     * calls simply repeat the lookup and construction.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return GetMunicipalitiesUseCase(
            scope.get(
                MunicipalityRepository::class,
                null,
                null
            ) as MunicipalityRepository
        )
    }
}
