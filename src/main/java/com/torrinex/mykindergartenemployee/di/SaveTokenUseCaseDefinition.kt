/*
 * Builds SaveTokenUseCase for Koin around the TokenRepository found in the resolving scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.TokenRepository
import com.torrinex.mykindergartenemployee.usecase.token.SaveTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveTokenUseCaseDefinition : (Scope, ParametersHolder) -> SaveTokenUseCase {
  /**
   * Koin invokes this on first request; missing TokenRepository registration makes resolution
   * fail.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SaveTokenUseCase =
      SaveTokenUseCase(
      scope.get<TokenRepository>(),
  )
}
