/*
 * Forwards status lists of the publish worker to handleWorkerStatus, tagged
 * PublishCalendarEventWorker.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import androidx.work.WorkInfo

class PublishWorkStatusObserver(private val fragment: CalendarFragment) : (List<WorkInfo>) -> Unit {
    override fun invoke(workInfos: List<WorkInfo>) {
        handleWorkerStatus(fragment, workInfos, "PublishCalendarEventWorker")
    }
}
