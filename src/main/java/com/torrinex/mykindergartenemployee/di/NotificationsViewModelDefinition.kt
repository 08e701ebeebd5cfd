/*
 * Builds a NotificationsViewModel for Koin from seven scope dependencies. Two are use cases, one
 * that reads notification settings and one that updates them; the rest are analytics, the
 * connection manager and the three delegates. params is unused. Each call to invoke constructs a
 * new model, and the companion instance is the single object handed to registration.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.more.notifications.NotificationsViewModel
import com.torrinex.mykindergartenemployee.usecase.notification.GetNotificationSettingsUseCase
import com.torrinex.mykindergartenemployee.usecase.notification.UpdateNotificationSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 'NotificationsViewModel' viewModel
internal class NotificationsViewModelDefinition : Function2<Scope, ParametersHolder, NotificationsViewModel> {
  /**
   * The get and update use cases are distinct types, so each lookup resolves its own definition.
   * The order of these two lines decides which constructor slot each use case fills, so it must
   * track the constructor.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): NotificationsViewModel =
      NotificationsViewModel(
   scope.get<GetNotificationSettingsUseCase>(),
   scope.get<UpdateNotificationSettingsUseCase>(),
   scope.get<AnalyticsHelper>(),
   scope.get<InternetConnectionManager>(),
   scope.get<AuthDelegate>(),
   scope.get<ErrorDelegate>(),
   scope.get<DataNavigationDelegate>()
  )
  
  companion object {
    val instance: NotificationsViewModelDefinition = NotificationsViewModelDefinition()
  }
}
