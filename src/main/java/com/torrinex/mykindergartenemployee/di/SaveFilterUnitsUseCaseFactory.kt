/*
 * Builds a SaveFilterUnitsUseCase from the UnitRepository available in the Koin scope passed to
 * the factory.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UnitRepository
import com.torrinex.mykindergartenemployee.usecase.unit.SaveFilterUnitsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveFilterUnitsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared return type is Any, so the concrete SaveFilterUnitsUseCase type is not visible
     * to callers of invoke.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return SaveFilterUnitsUseCase(
            scope.get(
                UnitRepository::class,
                null,
                null
            ) as UnitRepository
        )
    }
}
