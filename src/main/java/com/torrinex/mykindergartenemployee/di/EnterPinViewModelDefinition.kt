/*
 * Builds an EnterPinViewModel for Koin from four scope dependencies and reads no runtime
 * parameters. The companion instance can be shared because invoke keeps no state.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.pinlock.enterpin.EnterPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'EnterPinViewModel' viewModel
internal class EnterPinViewModelDefinition : Function2<Scope, ParametersHolder, EnterPinViewModel> {
  /**
   * The arguments must match the constructor's parameter order: ResourceProvider, then
   * AuthDelegate, ErrorDelegate and DataNavigationDelegate. Each is resolved from the scope passed
   * in.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): EnterPinViewModel =
      EnterPinViewModel(
   scope.get<ResourceProvider>(),
   scope.get<AuthDelegate>(),
   scope.get<ErrorDelegate>(),
   scope.get<DataNavigationDelegate>()
  )
  
  companion object {
    val instance: EnterPinViewModelDefinition = EnterPinViewModelDefinition()
  }
}
