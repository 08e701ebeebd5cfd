/*
 * Declares a pair of operations that schedule and cancel an announcement, each given an
 * AnnouncementData.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.helpers

import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData

interface AnnouncementWorkManagerHelper {

    fun scheduleAnnouncement(announcementData: AnnouncementData)
    fun cancelAnnouncement(announcementData: AnnouncementData)
}
