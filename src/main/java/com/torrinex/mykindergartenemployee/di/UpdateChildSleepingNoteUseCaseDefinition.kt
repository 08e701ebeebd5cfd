/*
 * Builds UpdateChildSleepingNoteUseCase for Koin, passing it the SleepingListRepository looked up
 * in the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.SleepingListRepository
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateChildSleepingNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateChildSleepingNoteUseCaseDefinition :
    (Scope, ParametersHolder) -> UpdateChildSleepingNoteUseCase {
  /**
   * Invoked only when first requested; scope.get fails when SleepingListRepository is not
   * registered in any loaded module.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): UpdateChildSleepingNoteUseCase =
      UpdateChildSleepingNoteUseCase(
      scope.get<SleepingListRepository>(),
  )
}
