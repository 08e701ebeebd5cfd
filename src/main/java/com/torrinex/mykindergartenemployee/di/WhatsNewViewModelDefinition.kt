/*
 * Builds a WhatsNewViewModel for Koin from the three delegates alone, with no other dependencies
 * or parameters. invoke resolves them into locals first and constructs afterwards, so lookup order
 * and constructor argument order are independent.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.more.whatsnew.WhatsNewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'WhatsNewViewModel' viewModel
internal class WhatsNewViewModelDefinition : Function2<Scope, ParametersHolder, WhatsNewViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): WhatsNewViewModel {
    // Resolved in this order, then passed in the constructor's order
    val authDelegate = scope.get<AuthDelegate>()
    val errorDelegate = scope.get<ErrorDelegate>()
    val dataNavigationDelegate = scope.get<DataNavigationDelegate>()
    // The constructor takes AuthDelegate, then DataNavigationDelegate, then ErrorDelegate. The
    // named locals keep each object tied to its parameter, so reordering the lookups above changes
    // only when each is resolved.
    return WhatsNewViewModel(
     
   authDelegate,
     
   dataNavigationDelegate,
     
   errorDelegate
    
    )
  }
  
  companion object {
    /**
     * Shared, stateless instance used at registration.
     */
    val instance: WhatsNewViewModelDefinition = WhatsNewViewModelDefinition()
  }
}
