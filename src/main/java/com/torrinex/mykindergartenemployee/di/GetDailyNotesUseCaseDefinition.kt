/*
 * Gives Koin a factory for GetDailyNotesUseCase that pulls DailyNotesRepository out of the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNotesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDailyNotesUseCaseDefinition : (Scope, ParametersHolder) -> GetDailyNotesUseCase {
  /**
   * Koin invokes this lazily on first request; a missing DailyNotesRepository definition makes
   * scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetDailyNotesUseCase =
      GetDailyNotesUseCase(
      scope.get<DailyNotesRepository>(),
  )
}
