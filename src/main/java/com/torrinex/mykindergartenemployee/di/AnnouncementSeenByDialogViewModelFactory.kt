/*
 * Builds the seen-by dialog view model, shaped as a Koin definition: the guardian array comes from
 * the injection parameters and three further arguments are resolved by type from the calling
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementSeenByDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnouncementSeenByDialogViewModelFactory :
    Function2<Scope, ParametersHolder, AnnouncementSeenByDialogViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AnnouncementSeenByDialogViewModel {
        // Reads the guardians as the first injection parameter, typed as an Array rather than a
        // list.
        val (guardians: Array<AnnouncementReceiverChildGuardian>) = parametersHolder
        return AnnouncementSeenByDialogViewModel(
            guardians,
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
