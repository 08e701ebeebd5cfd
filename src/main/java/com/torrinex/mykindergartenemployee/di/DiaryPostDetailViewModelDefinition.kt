/*
 * Builds a DiaryPostDetailViewModel from a String id passed as the first Koin parameter, resolving
 * its seven other constructor arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryPostDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val diaryPostDetailViewModelDefinition: Scope.(ParametersHolder) -> DiaryPostDetailViewModel = { (id: String) ->
    DiaryPostDetailViewModel(
            id,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
    )
}
