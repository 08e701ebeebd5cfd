/*
 * Builds an EditDailyNoteViewModel for Koin. The note id comes from the caller, and
 * GetDailyNoteUseCase, UpdateDailyNoteUseCase (passed as updateUseCase) and the three delegates
 * come from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.edit.EditDailyNoteViewModel
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.dailynotes.UpdateDailyNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditDailyNoteViewModelDefinition {
    /**
     * As in DailyNoteDetailViewModelDefinition, the note id is the first positional String
     * parameter. Both view models can therefore be requested with the same parametersOf(noteId)
     * argument.
     */
    val definition: Scope.(ParametersHolder) -> EditDailyNoteViewModel = { parameters ->
        EditDailyNoteViewModel(
            dailyNoteId = parameters.component1<String>(),
            getDailyNoteUseCase = get<GetDailyNoteUseCase>(),
            updateUseCase = get<UpdateDailyNoteUseCase>(),
            authDelegate = get<AuthDelegate>(),
            errorDelegate = get<ErrorDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
