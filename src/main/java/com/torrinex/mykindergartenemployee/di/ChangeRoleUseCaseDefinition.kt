/*
 * Creates the ChangeRoleUseCase for Koin, passing it the UserRepository resolved from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.UserRepository
import com.torrinex.mykindergartenemployee.usecase.user.ChangeRoleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeRoleUseCaseDefinition : (Scope, ParametersHolder) -> ChangeRoleUseCase {
  /**
   * Koin invokes this lazily; resolution fails with an exception when UserRepository has no
   * definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ChangeRoleUseCase =
      ChangeRoleUseCase(
      scope.get<UserRepository>(),
  )
}
