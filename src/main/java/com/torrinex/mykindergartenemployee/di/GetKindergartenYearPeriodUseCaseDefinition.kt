/*
 * Builds GetKindergartenYearPeriodUseCase for Koin, passing it the SettingsRepository resolved
 * from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.SettingsRepository
import com.torrinex.mykindergartenemployee.usecase.settings.GetKindergartenYearPeriodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKindergartenYearPeriodUseCaseDefinition :
    (Scope, ParametersHolder) -> GetKindergartenYearPeriodUseCase {
  /**
   * Koin calls this only when the use case is first requested; scope.get fails if
   * SettingsRepository is not registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetKindergartenYearPeriodUseCase =
      GetKindergartenYearPeriodUseCase(
      scope.get<SettingsRepository>(),
  )
}
