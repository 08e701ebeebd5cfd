/*
 * Creates a CreateSessionUseCase by fetching a SessionRepository from the supplied Koin scope,
 * ignoring any parameters passed along.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.SessionRepository
import com.torrinex.mykindergartenemployee.usecase.session.CreateSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreateSessionUseCaseFactory private constructor() : Function2<Scope, ParametersHolder, Any> {
    /**
     * If the scope cannot resolve SessionRepository, the failure from scope.get propagates out of
     * invoke.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = CreateSessionUseCase(scope.get<SessionRepository>())
    companion object {
        val instance = CreateSessionUseCaseFactory()
    }
}
