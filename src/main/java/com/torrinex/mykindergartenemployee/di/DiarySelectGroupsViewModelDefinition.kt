/*
 * Supplies the group selection view model, taking the diary post id as the first request parameter
 * and reusing the "diary" receivers scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectGroupsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DiarySelectGroupsViewModelDefinition :
    Function2<Scope, ParametersHolder, DiarySelectGroupsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DiarySelectGroupsViewModel {
        scope.run {
            // getOrCreateScope returns the scope that the create or edit definition prepared, so
            // group choices land in that post's manager without clearing what is already there.
            return DiarySelectGroupsViewModel(
                diaryPostId = parameters.component1<String>(),
                receiversManager = getKoin().getOrCreateScope("diary", named("diaryReceivers")).get(),
                getDiaryPostReceiversUseCase = get(),
                authDelegate = get(),
                errorDelegate = get(),
                navDelegate = get(),
            )
        }
    }
}
