/*
 * Builds a MoreViewModel for Koin from eight dependencies resolved from the requesting scope.
 * These are SharedPrefsManager, the token-revoking use case, analytics, LaunchDarklyManager, the
 * connection manager and the three delegates. params is ignored, and the companion holds the one
 * reusable instance.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.core.launchdarkly.LaunchDarklyManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.more.MoreViewModel
import com.torrinex.mykindergartenemployee.usecase.token.RevokeTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'MoreViewModel' viewModel
internal class MoreViewModelDefinition : Function2<Scope, ParametersHolder, MoreViewModel> {
  /**
   * Each lookup is by type with no qualifier, so every one of the eight types must have a
   * definition reachable from this scope. Otherwise the first missing one throws and the arguments
   * after it are never resolved.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): MoreViewModel = MoreViewModel(
     
   scope.get<SharedPrefsManager>(),
     
   scope.get<RevokeTokenUseCase>(),
     
   scope.get<AnalyticsHelper>(),
     
   scope.get<LaunchDarklyManager>(),
     
   scope.get<InternetConnectionManager>(),
     
   scope.get<AuthDelegate>(),
     
   scope.get<ErrorDelegate>(),
     
   scope.get<DataNavigationDelegate>()
    
    )
  
  companion object {
    val instance: MoreViewModelDefinition = MoreViewModelDefinition()
  }
}
