/*
 * Builds GetChildrenUseCase for dependency injection from a single ChildRepository resolved
 * through the scope passed in.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChildRepository
import com.torrinex.mykindergartenemployee.usecase.child.GetChildrenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetChildrenUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Failure to resolve ChildRepository propagates out of invoke as the scope's exception; no
     * fallback instance is built.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return GetChildrenUseCase(
            scope.get(
                ChildRepository::class,
                null,
                null
            ) as ChildRepository
        )
    }
}
