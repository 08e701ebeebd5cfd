/*
 * Declares no navigation actions, and its private constructor blocks creating instances.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.bottomsheets

class AnnouncementSendNotificationBottomSheetFragmentDirections private constructor() {
    companion object {
    }
}
