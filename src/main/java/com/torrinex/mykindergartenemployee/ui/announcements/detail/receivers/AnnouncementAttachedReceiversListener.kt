package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild

/**
 * Listener for "seen by" clicks in announcement receivers screen.
 */
interface AnnouncementAttachedReceiversListener {
    /**
     * Called with the child whose "seen by" control was tapped.
     */
    fun onSeenByClick(child: AnnouncementSelectChild)
}
