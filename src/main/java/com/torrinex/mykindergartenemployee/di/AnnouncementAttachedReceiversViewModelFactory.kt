/*
 * Builds the attached-receivers view model for one announcement, shaped as a Koin definition of
 * scope and parameters: the id comes from the injection parameters, the receivers manager from a
 * newly created "announcement" scope, and the other four arguments are resolved by type from the
 * calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementAttachedReceiversViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AnnouncementAttachedReceiversViewModelFactory :
    Function2<Scope, ParametersHolder, AnnouncementAttachedReceiversViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AnnouncementAttachedReceiversViewModel {
        // Destructuring reads the first injection parameter as a String, so callers must pass the
        // announcement id first.
        val (announcementId: String) = parametersHolder
        // Drop any previous announcement scope so the receivers manager starts fresh
        if (scope.getKoin().getScopeOrNull("announcement") != null) {
            scope.getKoin().deleteScope("announcement")
        }
        // Koin refuses to create a second scope with an id that already exists, which is why the
        // lookup and delete above must come first.
        val announcementScope =
            scope.getKoin().createScope("announcement", named("announcementReceivers"))
        val announcementReceiversManager: AnnouncementReceiversManager = announcementScope.get()
        return AnnouncementAttachedReceiversViewModel(
            announcementId,
            announcementReceiversManager,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
