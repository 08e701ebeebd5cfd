/*
 * Callbacks a diary editing screen raises for user actions: choosing receivers, adding, opening or
 * removing attachments, and edits and focus changes of title and content.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage

import android.text.Editable

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment

interface ManageDiaryListener {
    fun onSelectReceiversClicked()
    fun onNoConsentReceiversClicked()
    fun onAddAttachmentClicked()
    fun onAttachmentClicked(attachment: DiaryPostAttachment)
    fun onAttachmentRemoved(attachment: DiaryPostAttachment)
    fun onTitleChanged(title: Editable)
    fun onContentChanged(content: Editable)
    fun onTitleFocusChanged(hasFocus: Boolean)
    fun onContentFocusChanged(hasFocus: Boolean)
}
