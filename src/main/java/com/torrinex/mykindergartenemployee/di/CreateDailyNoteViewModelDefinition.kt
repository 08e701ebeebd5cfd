/*
 * Builds a CreateDailyNoteViewModel for Koin. The DailyNoteInfo comes from the caller's
 * parameters, while CreateDailyNoteUseCase and the auth, error and navigation delegates are
 * resolved from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.create.CreateDailyNoteViewModel
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.models.DailyNoteInfo
import com.torrinex.mykindergartenemployee.usecase.dailynotes.CreateDailyNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDailyNoteViewModelDefinition {
    /**
     * component1 reads the first positional parameter. Whoever requests this view model must
     * therefore pass a DailyNoteInfo as the first argument to parametersOf.
     */
    val definition: Scope.(ParametersHolder) -> CreateDailyNoteViewModel = { parameters ->
        CreateDailyNoteViewModel(
            dailyNoteInfo = parameters.component1<DailyNoteInfo>(),
            createDailyNoteUseCase = get<CreateDailyNoteUseCase>(),
            authDelegate = get<AuthDelegate>(),
            errorDelegate = get<ErrorDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
