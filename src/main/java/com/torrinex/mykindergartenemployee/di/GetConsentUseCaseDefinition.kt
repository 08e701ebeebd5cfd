/*
 * Supplies Koin with GetConsentUseCase built around the ConsentRepository held by the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ConsentRepository
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConsentUseCaseDefinition : (Scope, ParametersHolder) -> GetConsentUseCase {
  /**
   * Called on first request; scope.get throws when ConsentRepository is not registered in any
   * loaded module.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetConsentUseCase =
      GetConsentUseCase(
      scope.get<ConsentRepository>(),
  )
}
