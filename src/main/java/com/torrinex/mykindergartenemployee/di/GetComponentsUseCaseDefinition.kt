/*
 * Produces GetComponentsUseCase for Koin, handing it the StatusPageRepository resolved through the
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.StatusPageRepository
import com.torrinex.mykindergartenemployee.usecase.status.GetComponentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetComponentsUseCaseDefinition : (Scope, ParametersHolder) -> GetComponentsUseCase {
  /**
   * Invoked lazily by Koin; if StatusPageRepository has no definition, scope.get throws and this
   * instance is never created.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetComponentsUseCase =
      GetComponentsUseCase(
      scope.get<StatusPageRepository>(),
  )
}
