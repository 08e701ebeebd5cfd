/*
 * Builds a DiaryTabsViewModel for Koin without parameters, resolving all five constructor
 * arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.tabs.DiaryTabsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val diaryTabsViewModelDefinition: Scope.(ParametersHolder) -> DiaryTabsViewModel = {
    DiaryTabsViewModel(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
