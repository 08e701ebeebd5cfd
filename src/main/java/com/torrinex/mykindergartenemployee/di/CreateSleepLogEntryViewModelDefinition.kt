/*
 * Builds a CreateSleepLogEntryViewModel for Koin from a child id supplied by the caller and four
 * dependencies resolved from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.create.CreateSleepLogEntryViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.CreateChildSleepLogEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateSleepLogEntryViewModelDefinition {
    /**
     * The only caller-supplied value is the first parameter, read as a String into childId. The
     * use case and the error, auth and navigation delegates come from the Scope receiver.
     */
    val definition: Scope.(ParametersHolder) -> CreateSleepLogEntryViewModel = { parameters ->
        CreateSleepLogEntryViewModel(
            childId = parameters.component1<String>(),
            createChildUseCase = get<CreateChildSleepLogEntryUseCase>(),
            errorDelegate = get<ErrorDelegate>(),
            authDelegate = get<AuthDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
