/*
 * Builds a SetPinViewModel for Koin from SaveUserPinUseCase and the three delegates, all taken
 * from the requesting scope. params is ignored.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.pinlock.setpin.SetPinViewModel
import com.torrinex.mykindergartenemployee.usecase.user.SaveUserPinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'SetPinViewModel' viewModel
internal class SetPinViewModelDefinition : Function2<Scope, ParametersHolder, SetPinViewModel> {
  /**
   * The four positional lookups are evaluated left to right. The use case is resolved first, so a
   * missing definition for it fails before any delegate is fetched.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SetPinViewModel =
      SetPinViewModel(
   scope.get<SaveUserPinUseCase>(),
   scope.get<AuthDelegate>(),
   scope.get<ErrorDelegate>(),
   scope.get<DataNavigationDelegate>()
  )
  
  companion object {
    // One instance serves every call because the class has no fields.
    val instance: SetPinViewModelDefinition = SetPinViewModelDefinition()
  }
}
