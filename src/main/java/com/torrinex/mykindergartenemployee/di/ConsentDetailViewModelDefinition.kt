/*
 * Builds a ConsentDetailViewModel for Koin from one caller-supplied String and four dependencies
 * looked up in the requesting scope. invoke is the factory body, and the companion holds one
 * instance that can be reused because the class keeps no state.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailViewModel
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'ConsentDetailViewModel' viewModel
internal class ConsentDetailViewModelDefinition : Function2<Scope, ParametersHolder, ConsentDetailViewModel> {
  /**
   * The String is read from the first slot of params, so a caller passing parametersOf("x") hands
   * "x" to the constructor. With no parameters, or a first value that is not a String, the
   * elementAt lookup fails and the model is not built.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ConsentDetailViewModel =
      ConsentDetailViewModel(
   params.elementAt<String>(0, String::class),
   scope.get<GetConsentUseCase>(),
   scope.get<AuthDelegate>(),
   scope.get<ErrorDelegate>(),
   scope.get<DataNavigationDelegate>()
  )
  
  companion object {
    // A single instance serves every call because invoke uses only its arguments.
    val instance: ConsentDetailViewModelDefinition = ConsentDetailViewModelDefinition()
  }
}
