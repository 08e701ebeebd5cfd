/*
 * Builds the announcement detail view model, shaped as a Koin definition: it takes the id from the
 * injection parameters and resolves the other eight arguments by type from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnouncementDetailViewModelFactory :
    Function2<Scope, ParametersHolder, AnnouncementDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AnnouncementDetailViewModel {
        // The announcement id must be the first parameter passed.
        val (announcementId: String) = parametersHolder
        return AnnouncementDetailViewModel(
            announcementId,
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
