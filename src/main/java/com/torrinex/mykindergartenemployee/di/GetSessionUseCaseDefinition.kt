/*
 * Supplies Koin with GetSessionUseCase wired to the SessionRepository held by the resolving scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.SessionRepository
import com.torrinex.mykindergartenemployee.usecase.session.GetSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSessionUseCaseDefinition : (Scope, ParametersHolder) -> GetSessionUseCase {
  /**
   * Invoked on first request; scope.get throws when no SessionRepository definition is loaded.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSessionUseCase =
      GetSessionUseCase(
      scope.get<SessionRepository>(),
  )
}
