/*
 * Tracks a batch of attachment upload works and reflects their combined outcome in the fragment's
 * workProgress. Only finished works are counted, and the event id comes from the first one that
 * carries it. The event must still be in failedItems. Success and failure counts are compared with
 * viewData.parts to choose SUCCESS, ERROR or a progress step, and a final state triggers the same
 * cleanup as handleWorkerStatus.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import androidx.work.WorkInfo
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.extensions.runDelayedMillis
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState.ERROR
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState.FAILURE
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState.SUCCESS
import timber.log.Timber

class WorkInfoUploadObserver(private val fragment: CalendarFragment) : (List<WorkInfo>) -> Unit {
    override fun invoke(workInfos: List<WorkInfo>) {
        // Running and enqueued works are dropped, so the counts below cover finished uploads only;
        // with none finished the observer returns early.
        workInfos.filter { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.CANCELLED || it.state == WorkInfo.State.FAILED }.let { filteredItems ->
            if (filteredItems.isEmpty()) return
            // Any finished work whose output holds a String under calendarEventInitialId supplies
            // the event id; if none does, nothing is updated.
            val uploadWorker = filteredItems.firstOrNull { it.outputData.keyValueMap["calendarEventInitialId"] is String }
            uploadWorker?.outputData?.getString("calendarEventInitialId")?.let { eventId ->
                fragment.viewModel.tempDataHolder.failedItems.filterIsInstance<CalendarEventData>().find { it.id == eventId }?.let { calendarEventData ->
                    fragment.viewModel.workProgress.value?.lastWorkerTag?.let { lastWorkerTAg ->
                        // Finished uploads, split into succeeded and failed ones
                        val successCount = filteredItems.count { it.state == WorkInfo.State.SUCCEEDED }
                        val errorCount = filteredItems.count { it.state == WorkInfo.State.CANCELLED || it.state == WorkInfo.State.FAILED }
                        fragment.viewModel.workProgress.apply {
                            value?.let { viewData ->
                                if (successCount == viewData.parts && lastWorkerTAg == "UploadCalendarEventAttachmentWorker") {
                                    val stringValue = if (calendarEventData.shouldPublish) R.string.publish_success else R.string.calendar_event_saved_success_message
                                    value = viewData.copy(state = SUCCESS, title = fragment.getString(stringValue), currentPart = viewData.parts)
                                } else if (errorCount > 0 && errorCount + successCount == viewData.parts) {
                                    value = viewData.copy(
                                        state = ERROR,
                                        title = if (calendarEventData.isPublished != true && calendarEventData.shouldPublish) {
                                            // A null isPublished counts as unpublished; an
                                            // unpublished event meant to be published gets
                                            // attachments_wrong, any other gets
                                            // attachments_failed.
                                            fragment.resources.getQuantityString(R.plurals.attachments_wrong, errorCount, errorCount)
                                        } else {
                                            fragment.resources.getQuantityString(R.plurals.attachments_failed, errorCount, errorCount)
                                        }
                                    )
                                } else {
                                    // Partial progress: with parts 3 and one finished, currentPart
                                    // becomes 1 and the state is kept.
                                    value = viewData.copy(currentPart = successCount + errorCount)
                                }
                            }
                            // After cleanup the event is gone from failedItems, so later lists for
                            // this id stop at the find above.
                            if (this.value?.state == SUCCESS || this.value?.state == ERROR || this.value?.state == FAILURE) {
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
    }
}
