/*
 * Supplies Koin with a ChangeLanguageUseCase wired to the registered UserRepository.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.usecase.user.ChangeLanguageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeLanguageUseCaseDefinition : (Scope, ParametersHolder) -> ChangeLanguageUseCase {
  /**
   * Runs when Koin first needs the instance; scope.get throws if no UserRepository is registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ChangeLanguageUseCase =
      ChangeLanguageUseCase(
      scope.get<UserRepository>(),
  )
}
