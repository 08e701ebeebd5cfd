/*
 * Callbacks for a tap on an announcement and for a request to delete one.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.listeners

import com.torrinex.mykindergartenemployee.model.domain.Announcement

interface AnnouncementListener {

    fun onAnnouncementClick(announcement: Announcement)

    fun onAnnouncementDelete(announcement: Announcement)

}
