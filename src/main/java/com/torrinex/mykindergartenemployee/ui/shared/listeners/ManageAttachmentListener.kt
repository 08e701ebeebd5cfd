/*
 * Callbacks for removing an Attachment or clicking one.
 */
package com.torrinex.mykindergartenemployee.ui.shared.listeners

import com.torrinex.mykindergartenemployee.model.domain.Attachment

interface ManageAttachmentListener {

    fun onAttachmentRemove(attachment: Attachment)
    fun onAttachmentClick(attachment: Attachment)
}
