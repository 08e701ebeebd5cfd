/*
 * Offers no navigation actions, and its private constructor blocks instances.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

class AnnouncementAttachedReceiversFragmentDirections private constructor() {
    companion object
}
