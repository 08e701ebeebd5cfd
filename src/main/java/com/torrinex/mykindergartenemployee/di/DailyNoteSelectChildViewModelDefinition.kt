/*
 * Builds a DailyNoteSelectChildViewModel for Koin purely from scope dependencies:
 * GetChildrenUseCase and the auth, error and navigation delegates.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild.DailyNoteSelectChildViewModel
import com.torrinex.mykindergartenemployee.usecase.child.GetChildrenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DailyNoteSelectChildViewModelDefinition {
    /**
     * The ParametersHolder is discarded, so this view model can be requested without parameters,
     * and any that are passed are ignored.
     */
    val definition: Scope.(ParametersHolder) -> DailyNoteSelectChildViewModel = { _ ->
        DailyNoteSelectChildViewModel(
            childrenUseCase = get<GetChildrenUseCase>(),
            authDelegate = get<AuthDelegate>(),
            errorDelegate = get<ErrorDelegate>(),
            dataNavigationDelegate = get<DataNavigationDelegate>()
        )
    }
}
