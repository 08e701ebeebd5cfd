/*
 * Builds a DiaryViewModel for the Tab given as the first Koin parameter, resolving its seven other
 * constructor arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.DiaryViewModel
import com.torrinex.mykindergartenemployee.ui.diary.tabs.Tab

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val diaryViewModelDefinition: Scope.(ParametersHolder) -> DiaryViewModel = { (tab: Tab) ->
    DiaryViewModel(
        tab,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
