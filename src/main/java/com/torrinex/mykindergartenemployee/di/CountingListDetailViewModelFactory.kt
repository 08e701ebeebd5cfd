/*
 * Creates the counting list detail view model from one caller-supplied String at index 0 and four
 * dependencies resolved by type from the current Koin scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.countinglist.detail.CountingListDetailViewModel
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountingListDetailViewModelFactory : Function2<Scope, ParametersHolder, CountingListDetailViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CountingListDetailViewModel {
        // Arguments are positional and follow the constructor, which takes the delegates in the
        // order Auth, DataNavigation, Error.
        return CountingListDetailViewModel(
            p2.elementAt<String>(0, String::class),
            p1.get<GetCountingListUseCase>(),
            p1.get<AuthDelegate>(),
            p1.get<DataNavigationDelegate>(),
            p1.get<ErrorDelegate>()
        )
    }
}
