/*
 * Callbacks through which a diary post detail view reports an attachment tap or a request to
 * close.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment

interface DiaryDetailListener {
    fun onAttachmentClick(attachment: DiaryPostAttachment)
    fun onCloseRequested()
}
