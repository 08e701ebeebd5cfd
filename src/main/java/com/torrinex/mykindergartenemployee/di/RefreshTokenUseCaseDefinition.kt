/*
 * Produces RefreshTokenUseCase for Koin from the TokenRepository resolved through the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.TokenRepository
import com.torrinex.mykindergartenemployee.usecase.token.RefreshTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshTokenUseCaseDefinition : (Scope, ParametersHolder) -> RefreshTokenUseCase {
  /**
   * Koin runs this lazily; a TokenRepository without a definition makes scope.get throw before
   * construction.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): RefreshTokenUseCase =
      RefreshTokenUseCase(
      scope.get<TokenRepository>(),
  )
}
