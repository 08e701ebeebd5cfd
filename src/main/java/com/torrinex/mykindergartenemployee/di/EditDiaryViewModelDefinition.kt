/*
 * Builds the edit view model for an existing diary post. It reads two positional parameters,
 * resets the "diary" scope and takes a new DiaryReceiversManager from it. Receivers held from a
 * previously created or edited post are therefore dropped before this one loads its own. The
 * children and groups selectors resolved afterwards share this scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.manage.edit.EditDiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EditDiaryViewModelDefinition : Function2<Scope, ParametersHolder, EditDiaryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EditDiaryViewModel {
        scope.run {
            // The first parameter is the post id, passed on as diaryId.
            val childId = parameters.component1<String>()
            // The second parameter must be a Boolean but is not used here
            parameters.component2<Boolean>()
            // Editing starts with a fresh receivers scope
            getKoin().run {
                // Deletion runs only when a scope already exists. It must come before
                // getOrCreateScope, or that call would return the old scope.
                if (getScopeOrNull("diary") != null) {
                    deleteScope("diary")
                }
            }
            val diaryReceiversManager: DiaryReceiversManager = getKoin().getOrCreateScope(
                "diary",
                named("diaryReceivers")
            ).get()
            return EditDiaryViewModel(
                diaryId = childId,
                diaryManager = get(),
                getDiaryPostUseCase = get(),
                deleteDiaryPostUseCase = get(),
                receiversManager = diaryReceiversManager,
                getDiaryPostReceiversUseCase = get(),
                workManager = get(),
                persistTempData = get(),
                fileStorageManager = get(),
                authDelegate = get(),
                errorDelegate = get(),
                dataNavigationDelegate = get(),
            )
        }
    }
}
