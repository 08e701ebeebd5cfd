/*
 * Builds a DiaryAttachedReceiversViewModel from a String id parameter. Its DiaryReceiversManager
 * comes from a newly made "diary" scope, and its other four arguments are resolved by type from
 * the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.detail.receivers.DiaryAttachedReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Deleting the scope before getOrCreateScope matters, because otherwise the existing scope and its
 * manager would be returned with their earlier state.
 */
internal val diaryAttachedReceiversViewModelDefinition: Scope.(ParametersHolder) -> DiaryAttachedReceiversViewModel = { (id: String) ->
    // Start with a fresh receivers scope
    if (getKoin().getScopeOrNull("diary") != null) getKoin().deleteScope("diary")
    val scope = getKoin().getOrCreateScope("diary", named("diaryReceivers"))
    val manager: DiaryReceiversManager = scope.get()
    DiaryAttachedReceiversViewModel(
            id,
            manager,
            get(),
            get(),
            get(),
            get()
    )
}
