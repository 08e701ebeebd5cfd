package com.torrinex.mykindergartenemployee.ui.announcements.create

/**
 * The private constructor and empty companion mean no navigation actions start from this screen
 * and the class is never instantiated.
 */
class CreateAnnouncementFragmentDirections private constructor() {
    companion object {
    }
}
