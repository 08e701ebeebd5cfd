package com.torrinex.mykindergartenemployee.ui.calendar.helpers

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState
import com.torrinex.mykindergartenemployee.workers.calendar.CreateCalendarEventWorker
import com.torrinex.mykindergartenemployee.workers.calendar.PublishCalendarEventWorker
import com.torrinex.mykindergartenemployee.workers.calendar.UpdateCalendarEventWorker
import com.torrinex.mykindergartenemployee.workers.calendar.UploadCalendarEventAttachmentWorker

/**
 * Enqueues the calendar workers. The event waits in tempDataHolder.failedItems, where the workers
 * look it up by its initial id; the create or update runs first, then the uploads of its new
 * attachments, then the publish. Each work is tagged with its worker's name, which CalendarFragment
 * observes, and with the initial id.
 */
class CalendarEventWorkManagerHelperImpl(
    private val workManager: WorkManager,
    private val tempDataHolder: TempDataHolder,
    private val dataNavigationDelegate: DataNavigationDelegate,
    private val resourceProvider: ResourceProvider
) : CalendarEventWorkManagerHelper {

    /**
     * Creates a new event, whose id is still the local "tmp_" one.
     */
    override fun saveEvent(calendarEvent: CalendarEventData) {
        val initialId = calendarEvent.id ?: return
        enqueue(calendarEvent, CREATE_WORK, request<CreateCalendarEventWorker>(CREATE_WORK, workDataOf(INITIAL_ID to initialId)))
    }

    /**
     * Publishes a saved draft that was not changed.
     */
    override fun deleteEvent(calendarEvent: CalendarEventData) {
        val initialId = calendarEvent.id ?: return
        store(calendarEvent)
        val publish = request<PublishCalendarEventWorker>(
            PUBLISH_WORK,
            workDataOf(INITIAL_ID to initialId, EVENT_ID to initialId, EVENT_VERSION to calendarEvent.version)
        )
        workManager.beginWith(publish).enqueue()
        postProgress(calendarEvent, 0, PUBLISH_WORK)
    }

    /**
     * Updates a saved event; the occurrence dates name the occurrence the change starts from.
     */
    override fun sendInvitation(calendarEvent: CalendarEventData, responseToMessageId: String, responseToMessageBody: String) {
        val initialId = calendarEvent.id ?: return
        val input = workDataOf(
            INITIAL_ID to initialId,
            EVENT_ID to initialId,
            "calendarEventOriginalStartDate" to responseToMessageId,
            "calendarEventOriginalEndDate" to responseToMessageBody
        )
        enqueue(calendarEvent, UPDATE_WORK, request<UpdateCalendarEventWorker>(UPDATE_WORK, input))
    }

    private fun enqueue(calendarEvent: CalendarEventData, firstTag: String, first: OneTimeWorkRequest) {
        val initialId = calendarEvent.id ?: return
        store(calendarEvent)
        // The uploads and the publish take the id and version from the output of the work before.
        val uploads = calendarEvent.tempAttachments.map {
            request<UploadCalendarEventAttachmentWorker>(
                UPLOAD_WORK,
                workDataOf(INITIAL_ID to initialId, "calendarEventAttachmentId" to it.id)
            )
        }
        // An event published before is not published again.
        val publish = if (calendarEvent.shouldPublish && calendarEvent.isPublished != true) {
            request<PublishCalendarEventWorker>(PUBLISH_WORK, workDataOf(INITIAL_ID to initialId))
        } else {
            null
        }
        var continuation = workManager.beginWith(first)
        if (uploads.isNotEmpty()) continuation = continuation.then(uploads)
        if (publish != null) continuation = continuation.then(publish)
        continuation.enqueue()

        val lastWorkerTag = when {
            publish != null -> PUBLISH_WORK
            uploads.isNotEmpty() -> UPLOAD_WORK
            else -> firstTag
        }
        postProgress(calendarEvent, uploads.size, lastWorkerTag)
    }

    private fun store(calendarEvent: CalendarEventData) {
        tempDataHolder.failedItems.removeAll { it is CalendarEventData && it.id == calendarEvent.id }
        tempDataHolder.failedItems.add(calendarEvent)
    }

    // The progress view counts the uploads; lastWorkerTag names the work that ends the chain.
    private fun postProgress(calendarEvent: CalendarEventData, parts: Int, lastWorkerTag: String) {
        dataNavigationDelegate.workProgress.value = WorkProgressViewData(
            state = WorkProgressViewState.IN_PROGRESS,
            title = calendarEvent.title.orEmpty(),
            subtitle = resourceProvider.getString(R.string.status_in_progress),
            parts = parts,
            currentPart = 0,
            lastWorkerTag = lastWorkerTag
        )
    }

    private inline fun <reified W : ListenableWorker> request(tag: String, input: androidx.work.Data): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<W>()
            .setInputData(input)
            .addTag(tag)
            .addTag(input.getString(INITIAL_ID).orEmpty())
            .build()

    companion object {
        const val CREATE_WORK = "CreateCalendarEventWorker"
        const val UPDATE_WORK = "UpdateCalendarEventWorker"
        const val UPLOAD_WORK = "UploadCalendarEventAttachmentWorker"
        const val PUBLISH_WORK = "PublishCalendarEventWorker"
        private const val INITIAL_ID = "calendarEventInitialId"
        private const val EVENT_ID = "calendarEventId"
        private const val EVENT_VERSION = "calendarEventVersion"
    }
}
