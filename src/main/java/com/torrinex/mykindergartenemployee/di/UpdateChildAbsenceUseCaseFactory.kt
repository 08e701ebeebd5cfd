/*
 * Builds an UpdateChildAbsenceUseCase for Koin around the AbsenceRepository looked up in the
 * invoking scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.usecase.absence.UpdateChildAbsenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateChildAbsenceUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The create, get and delete absence factories make the same unqualified AbsenceRepository
     * lookup, so within one scope they all resolve the same definition.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return UpdateChildAbsenceUseCase(
            scope.get(
                AbsenceRepository::class,
                null,
                null
            ) as AbsenceRepository
        )
    }
}
