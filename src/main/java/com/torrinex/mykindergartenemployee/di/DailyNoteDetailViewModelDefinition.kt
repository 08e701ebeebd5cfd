/*
 * Builds a DailyNoteDetailViewModel for Koin. The note id comes from the caller, and
 * GetDailyNoteUseCase and the three delegates come from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.dailynotes.detail.DailyNoteDetailViewModel
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DailyNoteDetailViewModelDefinition {
    /**
     * The first positional parameter must be the daily note's id as a String. No other parameter
     * is read, so any extra ones have no effect.
     */
    val definition: Scope.(ParametersHolder) -> DailyNoteDetailViewModel = { parameters ->
        DailyNoteDetailViewModel(
            dailyNoteId = parameters.component1<String>(),
            dailyNoteUseCase = get<GetDailyNoteUseCase>(),
            authDelegate = get<AuthDelegate>(),
            errorDelegate = get<ErrorDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
