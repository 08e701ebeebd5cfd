package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

/**
 * Listener for events in announcement receivers screen.
 */
interface AnnouncementReceiversListener {
    /**
     * Called when a group row is tapped.
     */
    fun onGroupClick(group: SelectGroup)
}
