/*
 * Builds a DiaryImagePickerViewModel, passing the Boolean isAlbum parameter first and resolving
 * the five remaining constructor arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryImagePickerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val diaryImagePickerViewModelDefinition: Scope.(ParametersHolder) -> DiaryImagePickerViewModel = { (isAlbum: Boolean) ->
    DiaryImagePickerViewModel(
        isAlbum,
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
