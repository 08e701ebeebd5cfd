/*
 * Builds a ConsentsViewModel for Koin entirely from dependencies in the requesting scope. The
 * ParametersHolder is never read, so parameters passed by the caller have no effect. invoke is the
 * factory body, and the companion exposes one stateless instance for registration.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.more.consents.ConsentsViewModel
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'ConsentsViewModel' viewModel
internal class ConsentsViewModelDefinition : Function2<Scope, ParametersHolder, ConsentsViewModel> {
  /**
   * Kotlin evaluates arguments left to right, so the five lookups run in constructor order. If any
   * type has no definition in the scope, resolution throws before the model is constructed.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ConsentsViewModel =
      ConsentsViewModel(
   scope.get<GetConsentsUseCase>(),
   scope.get<InternetConnectionManager>(),
   scope.get<AuthDelegate>(),
   scope.get<ErrorDelegate>(),
   scope.get<DataNavigationDelegate>()
  )
  
  companion object {
    val instance: ConsentsViewModelDefinition = ConsentsViewModelDefinition()
  }
}
