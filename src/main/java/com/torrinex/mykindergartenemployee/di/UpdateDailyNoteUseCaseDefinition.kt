/*
 * Produces UpdateDailyNoteUseCase for Koin, handing it the DailyNotesRepository resolved through
 * the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository
import com.torrinex.mykindergartenemployee.usecase.dailynotes.UpdateDailyNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateDailyNoteUseCaseDefinition : (Scope, ParametersHolder) -> UpdateDailyNoteUseCase {
  /**
   * Koin runs this on first lookup; a missing DailyNotesRepository definition makes scope.get
   * throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): UpdateDailyNoteUseCase =
      UpdateDailyNoteUseCase(
      scope.get<DailyNotesRepository>(),
  )
}
