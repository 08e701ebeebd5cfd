/*
 * Defines no navigation actions; its private constructor prevents instances.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.edit

class EditAnnouncementFragmentDirections private constructor() {
    companion object {
    }
}
