/*
 * Builds GetMunicipalityUseCase from two dependencies pulled from the Koin scope: a
 * MunicipalityRepository and a SharedPrefsManager.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.repository.MunicipalityRepository
import com.torrinex.mykindergartenemployee.usecase.municipality.GetMunicipalityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMunicipalityUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments are resolved in constructor order, repository first and then SharedPrefsManager;
     * if either lacks a definition, resolution throws and no use case is created.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return GetMunicipalityUseCase(
            scope.get(
                MunicipalityRepository::class,
                null,
                null
            ) as MunicipalityRepository,
            scope.get(
                SharedPrefsManager::class,
                null,
                null
            ) as SharedPrefsManager
        )
    }
}
