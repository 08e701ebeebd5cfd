/*
 * Builds the announcements list view model, shaped as a Koin definition. It needs no injection
 * parameters, so parametersHolder is ignored and all eight constructor arguments are resolved by
 * type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnouncementsViewModelFactory :
    Function2<Scope, ParametersHolder, AnnouncementsViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AnnouncementsViewModel {
        return AnnouncementsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
