/*
 * Empty holder: no navigation actions lead from this screen, and it cannot be instantiated.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

class SelectAnnouncementChildrenFragmentDirections private constructor() {
    companion object
}
