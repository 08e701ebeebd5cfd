/*
 * Forwards status lists of the update worker to handleWorkerStatus, tagged
 * UpdateCalendarEventWorker.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import androidx.work.WorkInfo

class UpdateWorkStatusObserver(private val fragment: CalendarFragment) : (List<WorkInfo>) -> Unit {
    override fun invoke(workInfos: List<WorkInfo>) = handleWorkerStatus(fragment, workInfos, "UpdateCalendarEventWorker")
}
