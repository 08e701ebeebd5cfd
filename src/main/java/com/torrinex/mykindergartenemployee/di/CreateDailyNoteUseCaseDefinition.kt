/*
 * Gives Koin a factory that builds CreateDailyNoteUseCase from the DailyNotesRepository found in
 * the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.DailyNotesRepository
import com.torrinex.mykindergartenemployee.usecase.dailynotes.CreateDailyNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDailyNoteUseCaseDefinition : (Scope, ParametersHolder) -> CreateDailyNoteUseCase {
  /**
   * Called by Koin on first request; a missing DailyNotesRepository definition makes scope.get
   * throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CreateDailyNoteUseCase =
      CreateDailyNoteUseCase(
      scope.get<DailyNotesRepository>(),
  )
}
