/*
 * Forwards every WorkInfo list it observes to the fragment's shared status handler under the
 * create-worker tag.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import androidx.work.WorkInfo

internal class CreateStatusObserver(
    private val fragment: MessagesFragment
) : (List<WorkInfo>) -> Unit {
    override fun invoke(workers: List<WorkInfo>) {
        fragment.handleWorkerStatus(workers, "CreateAnnouncementWorker")
    }
}
