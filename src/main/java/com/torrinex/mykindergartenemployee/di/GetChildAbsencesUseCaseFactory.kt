/*
 * Creates GetChildAbsencesUseCase instances for Koin, handing each one the AbsenceRepository that
 * the invoking scope resolves.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AbsenceRepository
import com.torrinex.mykindergartenemployee.usecase.absence.GetChildAbsencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetChildAbsencesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // The result is returned as Any, so its concrete type must be recovered by a cast; the
        // parameter holder is accepted but unused.
        return GetChildAbsencesUseCase(
            scope.get(
                AbsenceRepository::class,
                null,
                null
            ) as AbsenceRepository
        )
    }
}
