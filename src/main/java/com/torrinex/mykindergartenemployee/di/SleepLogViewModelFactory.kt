/*
 * Creates the sleep log view model from one String passed at index 0, plus two sleeping-list use
 * cases and the delegates resolved from the current Koin scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntriesUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepingNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SleepLogViewModelFactory : Function2<Scope, ParametersHolder, SleepLogViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SleepLogViewModel {
        // The String is the only value that varies per call, while everything else is resolved by
        // type from p1, so a missing registration fails at this point.
        return SleepLogViewModel(
            p2.elementAt<String>(0, String::class),
            p1.get<GetChildSleepLogEntriesUseCase>(),
            p1.get<GetChildSleepingNoteUseCase>(),
            p1.get<AuthDelegate>(),
            p1.get<ErrorDelegate>(),
            p1.get<DataNavigationDelegate>()
        )
    }
}
