/*
 * Builds an EditSleepLogEntryViewModel for Koin from three caller-supplied values and six scope
 * dependencies. The scope provides the get, update and delete use cases for child sleep log
 * entries plus the error, auth and navigation delegates.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.edit.EditSleepLogEntryViewModel
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.DeleteChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntryUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.UpdateChildSleepLogEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditSleepLogEntryViewModelDefinition {
    /**
     * Parameters are read by position: first the child id, then the entry id, then the isDeletable
     * flag, so parametersOf(childId, entryId, true) is the expected form. Both ids are Strings, so
     * passing them in the wrong order is not caught by the type and hands the view model swapped
     * ids.
     */
    val definition: Scope.(ParametersHolder) -> EditSleepLogEntryViewModel = { parameters ->
        EditSleepLogEntryViewModel(
            childId = parameters.component1<String>(),
            sleepLogEntryId = parameters.component2<String>(),
            isDeletable = parameters.component3<Boolean>(),
            getChildSleepLogEntryUseCase = get<GetChildSleepLogEntryUseCase>(),
            updateUseCase = get<UpdateChildSleepLogEntryUseCase>(),
            deleteUseCase = get<DeleteChildSleepLogEntryUseCase>(),
            errorDelegate = get<ErrorDelegate>(),
            authDelegate = get<AuthDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
