/*
 * Builds a SelectAnnouncementGroupsViewModel from a nullable id, sharing the "announcement"
 * scope's AnnouncementReceiversManager and resolving four more arguments by type.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * This definition never deletes the scope, so selections already held in the manager carry over to
 * this screen.
 */
internal val selectAnnouncementGroupsViewModelDefinition: Scope.(ParametersHolder) -> SelectAnnouncementGroupsViewModel  = { (id: String?) ->
    val scope = getKoin().getOrCreateScope("announcement", named("announcementReceivers"))
    val manager: AnnouncementReceiversManager = scope.get()
    SelectAnnouncementGroupsViewModel(
        id,
        manager,
        get(),
        get(),
        get(),
        get()
    )
}
