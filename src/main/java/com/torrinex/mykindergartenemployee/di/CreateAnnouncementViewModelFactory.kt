/*
 * Builds the create-announcement view model, shaped as a Koin definition and taking no injection
 * parameters: the receivers manager comes from a newly made "announcement" scope and the seven
 * other arguments from the calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.announcements.create.CreateAnnouncementViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreateAnnouncementViewModelFactory :
    Function2<Scope, ParametersHolder, CreateAnnouncementViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CreateAnnouncementViewModel {
        // Drop any previous announcement scope so the receivers manager starts fresh
        if (scope.getKoin().getScopeOrNull("announcement") != null) {
            scope.getKoin().deleteScope("announcement")
        }
        // This scope id is the same one the attached-receivers factory uses, so building either
        // view model discards the manager scope the other set up.
        val announcementScope =
            scope.getKoin().createScope("announcement", named("announcementReceivers"))
        val announcementReceiversManager: AnnouncementReceiversManager = announcementScope.get()
        return CreateAnnouncementViewModel(
            announcementReceiversManager,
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
