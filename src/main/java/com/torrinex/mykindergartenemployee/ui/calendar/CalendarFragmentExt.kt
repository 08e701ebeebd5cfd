/*
 * Turns WorkManager status lists from the create, update and publish calendar workers into
 * progress-view state on the fragment's view model. handleWorkerStatus reads the event id from the
 * work output and writes a SUCCESS or FAILURE copy of workProgress with a localized title. On a
 * final state it calls clearWorkAndProgress, removes the event from tempDataHolder.failedItems and
 * schedules LoadingHideAction. It relies on workProgress already holding a value with
 * lastWorkerTag set; without that value, nothing changes.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState.ERROR
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState.FAILURE
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState.SUCCESS
import timber.log.Timber

// Updates the progress view from the first reported work info of the given worker
fun handleWorkerStatus(fragment: CalendarFragment, workInfos: List<WorkInfo>, workerName: String) {
    // Only the first WorkInfo is inspected, and an empty list does nothing; states other than
    // SUCCEEDED, FAILED and CANCELLED fall through to else and leave the progress view as it is.
    workInfos.firstOrNull()?.let { workInfo ->
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> {
                // Both outcomes need the output key calendarEventInitialId; if it is missing, the
                // status is ignored.
                workInfo.outputData.getString("calendarEventInitialId")?.let { eventId ->
                    fragment.viewModel.workProgress.value?.lastWorkerTag?.let { lastWorkerTAg ->
                        fragment.viewModel.workProgress.apply {
                            // A success title is written only when this observer's worker name
                            // equals lastWorkerTag. For example, a finished create worker while
                            // lastWorkerTag is PublishCalendarEventWorker leaves the view
                            // unchanged.
                            when (workerName) {
                                "CreateCalendarEventWorker" -> {
                                    if (lastWorkerTAg == "CreateCalendarEventWorker") {
                                        this.value = this.value?.copy(state = SUCCESS, title = fragment.getString(R.string.calendar_event_saved_success_message))
                                    }
                                }
                                "UpdateCalendarEventWorker" -> {
                                    if (lastWorkerTAg == "UpdateCalendarEventWorker") {
                                        this.value = this.value?.copy(state = SUCCESS, title = fragment.getString(R.string.calendar_event_saved_success_message))
                                    }
                                }
                                "PublishCalendarEventWorker" -> {
                                    if (lastWorkerTAg == "PublishCalendarEventWorker") {
                                        this.value = this.value?.copy(state = SUCCESS, title = fragment.getString(R.string.publish_success))
                                    }
                                }
                            }
                            // The resulting state is checked rather than the branch taken. Cleanup
                            // prunes WorkManager, drops every failed item with this id and hides
                            // the loading indicator after 500 ms.
                            if (this.value?.state == SUCCESS) {
                                clearWorkAndProgress(fragment)
                                fragment.viewModel.tempDataHolder.failedItems.removeAll(CalendarEventIdMatcher(eventId))
                                runDelayedMillis(500L, LoadingHideAction(fragment))
                            }
                            Timber.e("Calendar Event: " + value?.title)
                        }
                    }
                }
            }
            // The failure path also needs the event to still be in failedItems; once an earlier
            // cleanup removed it, later failures for that id change nothing.
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                workInfo.outputData.getString("calendarEventInitialId")?.let { eventId ->
                    fragment.viewModel.tempDataHolder.failedItems.filterIsInstance<CalendarEventData>().find { it.id == eventId }?.let { calendarEventData ->
                        fragment.viewModel.workProgress.value?.lastWorkerTag?.let { lastWorkerTAg ->
                            fragment.viewModel.workProgress.apply {
                                // Unlike success, FAILURE is set whatever lastWorkerTag holds; the
                                // tag only picks the message.
                                when (workerName) {
                                    "CreateCalendarEventWorker" -> {
                                        this.value = this.value?.copy(
                                            state = FAILURE,
                                            title = if (lastWorkerTAg == "PublishCalendarEventWorker") {
                                                fragment.getString(R.string.upload_attachment_failed_message)
                                            } else {
                                                fragment.getString(R.string.general_failed_message)
                                            }
                                        )
                                    }
                                    "UpdateCalendarEventWorker" -> {
                                        this.value = this.value?.copy(
                                            state = FAILURE,
                                            title = if (calendarEventData.isPublished != true && calendarEventData.shouldPublish) {
                                                fragment.getString(R.string.edit_error_failed_message)
                                            } else {
                                                fragment.getString(R.string.general_failed_message)
                                            }
                                        )
                                    }
                                    "PublishCalendarEventWorker" -> {
                                        this.value = this.value?.copy(state = FAILURE, title = fragment.getString(R.string.edit_error_failed_message))
                                    }
                                }
                                // Same cleanup as on success, keyed on the state just written.
                                if (this.value?.state == ERROR || this.value?.state == FAILURE) {
                                    clearWorkAndProgress(fragment)
                                    fragment.viewModel.tempDataHolder.failedItems.removeAll(CalendarEventIdMatcher(eventId))
                                    runDelayedMillis(500L, LoadingHideAction(fragment))
                                }
                                Timber.e("Calendar Event: " + value?.title)
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}

// Clears finished work and resets the progress view after a delay
fun clearWorkAndProgress(fragment: CalendarFragment) {
    // If the fragment has no context, pruning is skipped but the reset below is still scheduled;
    // pruneWork removes records of finished work so they are not reported again.
    fragment.context?.let { context -> WorkManager.getInstance(context).pruneWork() }
    runDelayedMillis(5000L) {
        // Scheduled with 5000 ms, well after the 500 ms LoadingHideAction, so the final title
        // stays up before the view returns to EMPTY.
        fragment.viewModel.workProgress.value = WorkProgressViewData.EMPTY
    }
}
