/*
 * Builds a SelectAnnouncementChildrenViewModel from an id and a GroupType, passing it the
 * AnnouncementReceiversManager held in the "announcement" scope plus three arguments resolved by
 * type.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementChildrenViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * getOrCreateScope does not reset an existing scope, so this reuses the manager made for the edit
 * screen; a new manager appears only if no such scope exists yet.
 */
internal val selectAnnouncementChildrenViewModelDefinition: Scope.(ParametersHolder) -> SelectAnnouncementChildrenViewModel = { (id: String, type: GroupType) ->
    val scope = getKoin().getOrCreateScope("announcement", named("announcementReceivers"))
    val manager: AnnouncementReceiversManager = scope.get()
    SelectAnnouncementChildrenViewModel(
        id,
        type,
        manager,
        get(),
        get(),
        get()
    )
}
