/*
 * Creates the view model for a new diary post and gives it a receivers manager taken from a
 * freshly reset "diary" Koin scope. The select-children and select-groups definitions open that
 * same scope id. They therefore work on this post's manager only when they are resolved after this
 * definition.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.manage.create.CreateDiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreateDiaryViewModelDefinition : Function2<Scope, ParametersHolder, CreateDiaryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateDiaryViewModel {
        scope.run {
            // A new post starts with a fresh receivers scope
            getKoin().run {
                // Deletion is skipped when no earlier post left a scope behind. Otherwise the old
                // scope is dropped, because getOrCreateScope would hand it back along with its
                // earlier receivers.
                if (getScopeOrNull("diary") != null) {
                    deleteScope("diary")
                }
            }
            // Since any scope with this id was just deleted, this call always creates a new
            // diaryReceivers scope and takes its DiaryReceiversManager.
            val diaryReceiversManager: DiaryReceiversManager = getKoin().getOrCreateScope(
                "diary",
                named("diaryReceivers")
            ).get()
            return CreateDiaryViewModel(
                prefsManager = get(),
                createDraftUseCase = get(),
                getDiaryPostUseCase = get(),
                receiversManager = diaryReceiversManager,
                getDiaryPostReceiversUseCase = get(),
                workManager = get(),
                tempDataHolder = get(),
                fileStorageManager = get(),
                authDelegate = get(),
                errorDelegate = get(),
                dataNavigationDelegate = get(),
            )
        }
    }
}
