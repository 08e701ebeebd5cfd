/*
 * Builds a DiaryAlbumsViewModel for Koin without parameters, resolving all four constructor
 * arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryAlbumsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val diaryAlbumsViewModelDefinition: Scope.(ParametersHolder) -> DiaryAlbumsViewModel = {
    DiaryAlbumsViewModel(
        get(),
        get(),
        get(),
        get()
    )
}
