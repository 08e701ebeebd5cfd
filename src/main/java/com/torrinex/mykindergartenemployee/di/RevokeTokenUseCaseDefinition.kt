/*
 * Creates RevokeTokenUseCase for Koin, injecting the TokenRepository also used by refresh and
 * save.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.TokenRepository
import com.torrinex.mykindergartenemployee.usecase.token.RevokeTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RevokeTokenUseCaseDefinition : (Scope, ParametersHolder) -> RevokeTokenUseCase {
  /**
   * Called on first lookup; scope.get throws if TokenRepository is not registered in a loaded
   * module.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): RevokeTokenUseCase =
      RevokeTokenUseCase(
      scope.get<TokenRepository>(),
  )
}
