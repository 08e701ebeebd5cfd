/*
 * Creates the sleeping list unit-selection view model after discarding any existing "sleepingList"
 * scope, so its receivers manager is resolved in a newly created scope rather than one left from
 * an earlier visit. Caller parameters are not read.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers.SleepingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectUnitsViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetSleepingListUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateSleepingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SleepingListSelectUnitsViewModelFactory : Function2<Scope, ParametersHolder, SleepingListSelectUnitsViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SleepingListSelectUnitsViewModel {
        val koin = p1.getKoin()
        // Delete any previous sleeping list scope so a new one is created
        val oldScope = koin.getScopeOrNull("sleepingList")
        // The existence check skips deletion when there is nothing to delete; without the delete,
        // getOrCreateScope below would return the old scope and its instances.
        if (oldScope != null) {
            koin.deleteScope("sleepingList")
        }

        val manager = koin.getOrCreateScope("sleepingList", named("sleepingListReceivers")).get<SleepingListReceiversManager>()
        // The update use case comes before the manager in the argument list, matching the order of
        // the constructor.
        return SleepingListSelectUnitsViewModel(
            p1.get<UpdateSleepingListUseCase>(),
            manager,
            p1.get<GetSleepingListUseCase>(),
            p1.get<AuthDelegate>(),
            p1.get<DataNavigationDelegate>(),
            p1.get<ErrorDelegate>()
        )
    }
}
