/*
 * Reports only cancelled or failed work to the shared handler under the delete-attachment tag, so
 * a succeeded delete never reaches it.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import androidx.work.WorkInfo

internal class DeleteStatusObserver(
    private val fragment: MessagesFragment
) : (List<WorkInfo>) -> Unit {
    override fun invoke(workers: List<WorkInfo>) {
        // If nothing failed, the filtered list is empty and the handler returns without touching
        // the progress view.
        fragment.handleWorkerStatus(workers.filter {
            it.state == WorkInfo.State.CANCELLED ||
                it.state == WorkInfo.State.FAILED
        }, "DeleteAnnouncementAttachmentWorker")
    }
}
