/*
 * Creates the counting lists overview view model entirely from dependencies in the current Koin
 * scope; p2 is never read, so any parameters passed are ignored.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.ui.countinglist.CountingListsViewModel
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountingListsViewModelFactory: Function2<Scope, ParametersHolder, CountingListsViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CountingListsViewModel {
        // Each get resolves by type from p1 and throws if no matching definition is registered,
        // and the argument order must match the constructor.
        return CountingListsViewModel(
            p1.get<GetCountingListsUseCase>(),
            p1.get<InternetConnectionManager>(),
            p1.get<AuthDelegate>(),
            p1.get<DataNavigationDelegate>(),
            p1.get<ErrorDelegate>()
        )
    }
}
