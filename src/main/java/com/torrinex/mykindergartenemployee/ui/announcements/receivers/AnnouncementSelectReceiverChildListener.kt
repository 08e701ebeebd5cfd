/*
 * Callback contract through which a handler is told which announcement child was selected.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild

interface AnnouncementSelectReceiverChildListener {
    fun onChildSelected(child: AnnouncementSelectChild)
}
