/*
 * Builds a DeleteChildAbsenceUseCase around the AbsenceRepository looked up in the given Koin
 * scope, one new instance per invocation.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.usecase.absence.DeleteChildAbsenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteChildAbsenceUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Typed as a function of scope and parameters returning Any, the same shape as a Koin
     * definition, so callers do not see the concrete use case type.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return DeleteChildAbsenceUseCase(
            scope.get(
                AbsenceRepository::class,
                null,
                null
            ) as AbsenceRepository
        )
    }
}
