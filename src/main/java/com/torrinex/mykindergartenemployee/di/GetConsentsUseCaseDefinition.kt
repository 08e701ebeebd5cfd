/*
 * Builds GetConsentsUseCase for Koin from the same ConsentRepository type the single-consent use
 * case uses.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ConsentRepository
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConsentsUseCaseDefinition : (Scope, ParametersHolder) -> GetConsentsUseCase {
  /**
   * Koin calls this on first lookup; an unregistered ConsentRepository makes the resolution throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetConsentsUseCase =
      GetConsentsUseCase(
      scope.get<ConsentRepository>(),
  )
}
