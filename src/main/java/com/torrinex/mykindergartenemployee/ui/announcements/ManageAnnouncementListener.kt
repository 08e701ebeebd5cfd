/*
 * Declares the callbacks the announcement form's views call for text edits, focus changes, date
 * and receiver taps, and the publish-now toggle.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import android.text.Editable

interface ManageAnnouncementListener {

    fun onSelectReceiversClick()

    fun onPublishNowChanged(publishNow: Boolean)

    fun onTitleChanged(title: Editable)

    fun onTitleFocusChanged(hasFocus: Boolean)

    fun onFromClick()

    fun onTextFocusChanged(hasFocus: Boolean)

    fun onToClick()

    fun onTextChanged(text: Editable)

    fun onAddAttachmentClick()
}
