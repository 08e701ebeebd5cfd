/*
 * Builds a ServiceStatusViewModel for Koin from one caller-supplied Boolean plus scope
 * dependencies: the components, incidents and maintenances use cases, the connection manager and
 * the three delegates. invoke combines the runtime value with the scope lookups, and the companion
 * instance is stateless and reusable.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.status.ServiceStatusViewModel
import com.torrinex.mykindergartenemployee.usecase.status.GetComponentsUseCase
import com.torrinex.mykindergartenemployee.usecase.status.GetIncidentsUseCase
import com.torrinex.mykindergartenemployee.usecase.status.GetMaintenancesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'ServiceStatusViewModel' viewModel
internal class ServiceStatusViewModelDefinition : Function2<Scope, ParametersHolder, ServiceStatusViewModel> {
  /**
   * The Boolean comes from slot 0 of params, so parametersOf(true) passes true as the first
   * constructor argument. If no parameters are supplied, or the first is not a Boolean, elementAt
   * fails. Because it is evaluated first, no scope lookup runs in that case.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ServiceStatusViewModel =
      ServiceStatusViewModel(
   params.elementAt<Boolean>(0, Boolean::class),
   scope.get<GetComponentsUseCase>(),
   scope.get<GetIncidentsUseCase>(),
   scope.get<GetMaintenancesUseCase>(),
   scope.get<InternetConnectionManager>(),
   scope.get<AuthDelegate>(),
   scope.get<ErrorDelegate>(),
   scope.get<DataNavigationDelegate>()
  )
  
  companion object {
    val instance: ServiceStatusViewModelDefinition = ServiceStatusViewModelDefinition()
  }
}
