/*
 * Builds the children selection view model from two request parameters and the receivers manager
 * held in the "diary" scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DiarySelectChildrenViewModelDefinition :
    Function2<Scope, ParametersHolder, DiarySelectChildrenViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DiarySelectChildrenViewModel {
        scope.run {
            // Parameters are read by position: the first is the group id String and the second a
            // GroupType, so callers must pass them in that order. The scope is reused, not reset,
            // so selections go into the manager the current post set up; if none exists yet, a new
            // scope is created.
            return DiarySelectChildrenViewModel(
                groupId = parameters.component1<String>(),
                groupType = parameters.component2<GroupType>(),
                receiversManager = getKoin().getOrCreateScope("diary", named("diaryReceivers")).get(),
                authDelegate = get(),
                errorDelegate = get(),
                dataNavigationDelegate = get(),
            )
        }
    }
}
