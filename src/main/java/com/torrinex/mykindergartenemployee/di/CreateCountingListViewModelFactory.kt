/*
 * Creates the view model for a new counting list from one GroupType parameter, the receivers
 * manager in the shared "countingList" scope, and use case and delegate dependencies from p1.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CreateCountingListViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.usecase.countinglist.CreateCountingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreateCountingListViewModelFactory : Function2<Scope, ParametersHolder, CreateCountingListViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CreateCountingListViewModel {
        // Here the GroupType sits at index 0, unlike the child-selection factories, because no id
        // is passed.
        val type = p2.elementAt<GroupType>(0, GroupType::class)
        // This resolves from the same "countingList" scope as the group and child selection view
        // models until the group factory replaces that scope.
        val manager = p1.getKoin().getOrCreateScope("countingList", named("countingListReceivers")).get<CountingListReceiversManager>()
        return CreateCountingListViewModel(
            type,
            manager,
            p1.get<CreateCountingListUseCase>(),
            p1.get<AuthDelegate>(),
            p1.get<DataNavigationDelegate>(),
            p1.get<ErrorDelegate>()
        )
    }
}
