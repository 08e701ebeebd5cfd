/*
 * Creates the counting list group-selection view model, first discarding any existing
 * "countingList" scope so that its receivers manager is resolved in a newly created scope. The
 * other counting list factories only reuse that scope, so building this view model is the point
 * where the shared scope starts over.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectGroupsViewModel
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListAvailableChildrenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CountingListSelectGroupsViewModelFactory : Function2<Scope, ParametersHolder, CountingListSelectGroupsViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CountingListSelectGroupsViewModel {
        val koin = p1.getKoin()

        // Delete any previous counting list scope so a new one is created
        val oldScope = koin.getScopeOrNull("countingList")
        // Deletion happens only when the scope exists; without it, getOrCreateScope below would
        // hand back the old scope and the instances it holds.
        if (oldScope != null) {
            koin.deleteScope("countingList")
        }

        val manager = koin.getOrCreateScope("countingList", named("countingListReceivers")).get<CountingListReceiversManager>()
        return CountingListSelectGroupsViewModel(
            manager,
            p1.get<GetCountingListAvailableChildrenUseCase>(),
            p1.get<AuthDelegate>(),
            p1.get<DataNavigationDelegate>(),
            p1.get<ErrorDelegate>()
        )
    }
}
