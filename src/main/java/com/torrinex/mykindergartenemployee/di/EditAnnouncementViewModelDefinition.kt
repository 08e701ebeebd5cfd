/*
 * Builds an EditAnnouncementViewModel from a String id. Its AnnouncementReceiversManager comes
 * from a fresh "announcement" scope, and the ten other arguments are resolved by type from the
 * calling scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.announcements.edit.EditAnnouncementViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The group and child selection definitions reuse this "announcement" scope, so deleting it first
 * gives each edit session a new manager that those screens then share.
 */
internal val editAnnouncementViewModelDefinition: Scope.(ParametersHolder) -> EditAnnouncementViewModel = { (id: String) ->
    // Start editing with a fresh receivers scope
    if (getKoin().getScopeOrNull("announcement") != null) getKoin().deleteScope("announcement")
    val scope = getKoin().getOrCreateScope("announcement", named("announcementReceivers"))
    val manager: AnnouncementReceiversManager = scope.get()
    EditAnnouncementViewModel(
            id,
            get(),
        get(),
        manager,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
