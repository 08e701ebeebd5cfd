/*
 * Supplies UnsetActiveUserUseCase to Koin, built on the same UserRepository type as
 * SetActiveUserUseCase.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.usecase.user.UnsetActiveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnsetActiveUserUseCaseDefinition :
    (Scope, ParametersHolder) -> UnsetActiveUserUseCase {
  /**
   * Koin calls this lazily on first request; an unregistered UserRepository makes scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): UnsetActiveUserUseCase =
      UnsetActiveUserUseCase(
      scope.get<UserRepository>(),
  )
}
