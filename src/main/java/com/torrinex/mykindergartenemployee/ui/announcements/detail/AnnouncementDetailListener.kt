/*
 * Declares a single no-argument callback, onAction, for implementers.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail

interface AnnouncementDetailListener {
    fun onAction()
}
