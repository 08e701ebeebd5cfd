/*
 * Creates a CreateChildAbsenceUseCase on each call, resolving its AbsenceRepository from the Koin
 * scope that invokes this factory.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.usecase.absence.CreateChildAbsenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateChildAbsenceUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // Lookup passes no qualifier or parameters, so the unqualified AbsenceRepository binding
        // is used and the parameter holder goes unread.
        return CreateChildAbsenceUseCase(
            scope.get(
                AbsenceRepository::class,
                null,
                null
            ) as AbsenceRepository
        )
    }
}
