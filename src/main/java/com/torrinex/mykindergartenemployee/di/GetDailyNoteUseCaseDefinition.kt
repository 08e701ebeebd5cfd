/*
 * Creates GetDailyNoteUseCase for Koin, feeding it the DailyNotesRepository resolved from the
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDailyNoteUseCaseDefinition : (Scope, ParametersHolder) -> GetDailyNoteUseCase {
  /**
   * Runs when Koin first needs the instance; scope.get throws if DailyNotesRepository has no
   * definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetDailyNoteUseCase =
      GetDailyNoteUseCase(
      scope.get<DailyNotesRepository>(),
  )
}
