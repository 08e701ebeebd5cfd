/*
 * Produces a GetAttendanceUnitsUseCase for dependency injection, its only dependency being the
 * UnitRepository fetched from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UnitRepository
import com.torrinex.mykindergartenemployee.usecase.unit.GetAttendanceUnitsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAttendanceUnitsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Nothing in parameterHolder is read, so arguments passed at injection time do not affect the
     * built object.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return GetAttendanceUnitsUseCase(
            scope.get(
                UnitRepository::class,
                null,
                null
            ) as UnitRepository
        )
    }
}
