/*
 * Builds an EditSleepingNoteViewModel for Koin. The child id comes from the caller, and
 * GetChildSleepingNoteUseCase, UpdateChildSleepingNoteUseCase and the auth, navigation and error
 * delegates come from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.sleepinglist.note.EditSleepingNoteViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepingNoteUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateChildSleepingNoteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditSleepingNoteViewModelDefinition {
    /**
     * Only the first parameter is used, as the child id String. Unlike
     * EditSleepLogEntryViewModelDefinition, which also takes an entry id, no separate note id is
     * passed.
     */
    val definition: Scope.(ParametersHolder) -> EditSleepingNoteViewModel = { parameters ->
        EditSleepingNoteViewModel(
            childId = parameters.component1<String>(),
            getChildSleepingNoteUseCase = get<GetChildSleepingNoteUseCase>(),
            updateSleepingNoteUseCase = get<UpdateChildSleepingNoteUseCase>(),
            authDelegate = get<AuthDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>(),
            errorDelegate = get<ErrorDelegate>()
        )
    }
}
