/*
 * Gives Koin a way to build GetChildAbsenceUseCase, resolving its AbsenceRepository from the scope
 * at the moment of creation.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetChildAbsenceUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // Because resolution happens inside invoke, a missing AbsenceRepository binding surfaces
        // only when this factory is actually called.
        return GetChildAbsenceUseCase(
            scope.get(
                AbsenceRepository::class,
                null,
                null
            ) as AbsenceRepository
        )
    }
}
