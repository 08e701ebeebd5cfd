/*
 * Builds DeleteChildSleepLogEntryUseCase for Koin, injecting the SleepingListRepository looked up
 * in the resolving scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.SleepingListRepository
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.DeleteChildSleepLogEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteChildSleepLogEntryUseCaseDefinition :
    (Scope, ParametersHolder) -> DeleteChildSleepLogEntryUseCase {
  /**
   * Koin runs this only when the use case is first requested; scope.get fails if
   * SleepingListRepository is unregistered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DeleteChildSleepLogEntryUseCase =
      DeleteChildSleepLogEntryUseCase(
      scope.get<SleepingListRepository>(),
  )
}
