/*
 * Builds an FAQViewModel for Koin from four dependencies in the requesting scope: AnalyticsHelper
 * first, then the three delegates. params is not read.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.more.faq.FAQViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'FAQViewModel' viewModel
internal class FAQViewModelDefinition : Function2<Scope, ParametersHolder, FAQViewModel> {
  /**
   * Each get call resolves by type alone, with no qualifier, so it receives the definition
   * registered for that type without one.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FAQViewModel = FAQViewModel(
     
   scope.get<AnalyticsHelper>(),
     
   scope.get<AuthDelegate>(),
     
   scope.get<ErrorDelegate>(),
     
   scope.get<DataNavigationDelegate>()
    
    )
  
  companion object {
    // The shared instance can stand in for a lambda at registration, since invoke depends only on
    // its arguments.
    val instance: FAQViewModelDefinition = FAQViewModelDefinition()
  }
}
