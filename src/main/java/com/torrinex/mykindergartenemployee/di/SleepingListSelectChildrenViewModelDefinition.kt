/*
 * Builds a SleepingListSelectChildrenViewModel for Koin. It takes the unit id from the caller and
 * the three delegates from the current scope. The SleepingListReceiversManager is taken from a
 * separate, named Koin scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.sleepinglist.helpers.SleepingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectChildrenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SleepingListSelectChildrenViewModelDefinition {
    /**
     * getOrCreateScope with the fixed id "sleepingList" returns the existing scope of that id, or
     * creates one with the sleepingListReceivers qualifier. Every view model built here therefore
     * reads the manager from that same scope and shares what it holds until the scope is closed.
     * The call goes through getKoin() rather than the Scope receiver, so it does not depend on
     * which scope resolves this definition.
     */
    val definition: Scope.(ParametersHolder) -> SleepingListSelectChildrenViewModel =
        { parameters ->
            SleepingListSelectChildrenViewModel(
                unitId = parameters.component1<String>(),
                receiversManager = getKoin().getOrCreateScope("sleepingList", named("sleepingListReceivers"))
                    .get<SleepingListReceiversManager>(),
                authDelegate = get<AuthDelegate>(),
                errorDelegate = get<ErrorDelegate>(),
                dataNavigationDelegate = get<DataNavigationDelegate>()
            )
        }
}
