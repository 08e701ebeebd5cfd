/*
 * Creates the sleeping list view model entirely from dependencies in the current Koin scope: a
 * resource provider, three sleep log use cases, the connection manager and three delegates. p2 is
 * ignored, so no caller parameters are needed.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.EndChildLastSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetSleepLogUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.StartChildNewSleepLogEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SleepingListViewModelFactory : Function2<Scope, ParametersHolder, SleepingListViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SleepingListViewModel {
        // Arguments are positional and follow the constructor, which takes the delegates as Error,
        // DataNavigation, Auth, an order no other factory here uses.
        return SleepingListViewModel(
            p1.get<ResourceProvider>(),
            p1.get<StartChildNewSleepLogEntryUseCase>(),
            p1.get<EndChildLastSleepLogEntryUseCase>(),
            p1.get<GetSleepLogUseCase>(),
            p1.get<InternetConnectionManager>(),
            p1.get<ErrorDelegate>(),
            p1.get<DataNavigationDelegate>(),
            p1.get<AuthDelegate>()
        )
    }
}
