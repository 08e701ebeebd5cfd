/*
 * Callback for a click on a single Attachment.
 */
package com.torrinex.mykindergartenemployee.ui.shared.listeners

import com.torrinex.mykindergartenemployee.model.domain.Attachment

interface AttachmentClickListener {

    fun onAttachmentClick(attachment: Attachment)
}
