/*
 * Declares no navigation actions, and the private constructor prevents instantiation.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

class AnnouncementSeenByDialogFragmentDirections private constructor() {
    companion object {

    }
}
