/*
 * Gives Koin a factory for SetActiveUserUseCase that injects the UserRepository resolved from the
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.usecase.user.SetActiveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetActiveUserUseCaseDefinition : (Scope, ParametersHolder) -> SetActiveUserUseCase {
  /**
   * Runs when Koin first needs the instance; scope.get throws if UserRepository has no definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SetActiveUserUseCase =
      SetActiveUserUseCase(
      scope.get<UserRepository>(),
  )
}
