/*
 * Creates the counting list child-selection view model from a String and a GroupType passed by
 * position, plus a receivers manager from the shared "countingList" scope. This factory never
 * resets that scope, so it works inside whatever scope the group-selection factory last created.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.countinglist.helpers.CountingListReceiversManager
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CountingListSelectChildrenViewModelFactory : Function2<Scope, ParametersHolder, CountingListSelectChildrenViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CountingListSelectChildrenViewModel {
        val id = p2.elementAt<String>(0, String::class)
        val type = p2.elementAt<GroupType>(1, GroupType::class)
        // The "countingList" scope is created with the countingListReceivers qualifier only if no
        // scope with that id exists yet; otherwise the existing one is reused.
        val manager = p1.getKoin().getOrCreateScope("countingList", named("countingListReceivers")).get<CountingListReceiversManager>()
        return CountingListSelectChildrenViewModel(
            id,
            type,
            manager,
            p1.get<AuthDelegate>(),
            p1.get<ErrorDelegate>(),
            p1.get<DataNavigationDelegate>()
        )
    }
}
