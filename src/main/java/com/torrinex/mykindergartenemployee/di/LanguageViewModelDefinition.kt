/*
 * Builds a LanguageViewModel for Koin from seven dependencies in the requesting scope:
 * SharedPrefsManager, ChangeLanguageUseCase, analytics, the connection manager and the three
 * delegates. Nothing is read from params, so the result depends only on what the scope holds. The
 * companion exposes one stateless instance.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.more.languages.LanguageViewModel
import com.torrinex.mykindergartenemployee.usecase.user.ChangeLanguageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'LanguageViewModel' viewModel
internal class LanguageViewModelDefinition : Function2<Scope, ParametersHolder, LanguageViewModel> {
  /**
   * Arguments are resolved left to right, so a missing SharedPrefsManager definition throws before
   * any later lookup runs. Reordering these lines must be matched by the same change to the
   * constructor's parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): LanguageViewModel = LanguageViewModel(
     
   scope.get<SharedPrefsManager>(),
     
   scope.get<ChangeLanguageUseCase>(),
     
   scope.get<AnalyticsHelper>(),
     
   scope.get<InternetConnectionManager>(),
     
   scope.get<AuthDelegate>(),
     
   scope.get<ErrorDelegate>(),
     
   scope.get<DataNavigationDelegate>()
    
    )
  
  companion object {
    val instance: LanguageViewModelDefinition = LanguageViewModelDefinition()
  }
}
