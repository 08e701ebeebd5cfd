package com.torrinex.mykindergartenemployee.ui.announcements.helpers

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewState
import com.torrinex.mykindergartenemployee.workers.announcement.CreateAnnouncementWorker
import com.torrinex.mykindergartenemployee.workers.announcement.DeleteAnnouncementAttachmentWorker
import com.torrinex.mykindergartenemployee.workers.announcement.UpdateAnnouncementWorker
import com.torrinex.mykindergartenemployee.workers.announcement.UploadAnnouncementAttachmentWorker

/**
 * Enqueues the announcement workers. The announcement waits in tempDataHolder.pendingItems, where
 * the workers look it up by its id; each work is tagged with that id. The unique work names are the
 * ones MessagesFragment observes.
 */
class AnnouncementWorkManagerHelperImpl(
    private val workManager: WorkManager,
    private val tempDataHolder: TempDataHolder,
    private val dataNavigationDelegate: DataNavigationDelegate,
    private val resourceProvider: ResourceProvider
) : AnnouncementWorkManagerHelper {

    override fun scheduleAnnouncement(announcementData: AnnouncementData) {
        val initialId = announcementData.id ?: return
        tempDataHolder.pendingItems.removeAll { it is AnnouncementData && it.id == initialId }
        tempDataHolder.pendingItems.add(announcementData)

        // A new announcement has only the local "tmp_" id until the create worker returns the
        // server id, which then reaches the chained uploads as their input.
        val isNew = initialId.startsWith("tmp_")
        val announcementId = if (isNew) null else initialId
        val uploads = announcementData.getTemporaryAttachments().map { attachment ->
            request<UploadAnnouncementAttachmentWorker>(initialId, announcementId, attachment.id)
        }

        if (!isNew) {
            val deletes = announcementData.removedAttachments.map { attachment ->
                request<DeleteAnnouncementAttachmentWorker>(initialId, announcementId, attachment.id)
            }
            if (deletes.isNotEmpty()) {
                workManager.beginUniqueWork(DELETE_WORK, ExistingWorkPolicy.REPLACE, deletes).enqueue()
            }
        }

        val main = if (isNew) {
            request<CreateAnnouncementWorker>(initialId, null, null)
        } else {
            request<UpdateAnnouncementWorker>(initialId, announcementId, null)
        }
        val workerTag = when {
            uploads.isNotEmpty() -> UPLOAD_WORK
            isNew -> CREATE_WORK
            else -> UPDATE_WORK
        }
        when {
            uploads.isEmpty() -> workManager.beginUniqueWork(workerTag, ExistingWorkPolicy.REPLACE, main)
            // The create has to run before the uploads, which need its id. An update runs after
            // the uploads, so it is sent once the new files are stored.
            isNew -> workManager.beginUniqueWork(workerTag, ExistingWorkPolicy.REPLACE, main).then(uploads)
            else -> workManager.beginUniqueWork(workerTag, ExistingWorkPolicy.REPLACE, uploads).then(main)
        }.enqueue()

        // The status bar counts the chained works only when there are attachments to upload.
        dataNavigationDelegate.workProgress.value = WorkProgressViewData(
            state = WorkProgressViewState.IN_PROGRESS,
            title = announcementData.title.orEmpty(),
            subtitle = resourceProvider.getString(R.string.status_in_progress),
            parts = if (uploads.isEmpty()) 0 else uploads.size + 1,
            currentPart = 0,
            lastWorkerTag = workerTag
        )
    }

    override fun cancelAnnouncement(announcementData: AnnouncementData) {
        val initialId = announcementData.id ?: return
        workManager.cancelAllWorkByTag(initialId)
        tempDataHolder.pendingItems.removeAll { it is AnnouncementData && it.id == initialId }
    }

    private inline fun <reified W : androidx.work.ListenableWorker> request(
        initialId: String,
        announcementId: String?,
        attachmentId: String?
    ): OneTimeWorkRequest {
        val input = listOfNotNull(
            UploadAnnouncementAttachmentWorker.ANNOUNCEMENT_INITIAL_ID to initialId,
            announcementId?.let { UploadAnnouncementAttachmentWorker.ANNOUNCEMENT_ID to it },
            attachmentId?.let { UploadAnnouncementAttachmentWorker.ANNOUNCEMENT_ATTACHMENT_ID to it }
        )
        return OneTimeWorkRequestBuilder<W>()
            .setInputData(workDataOf(*input.toTypedArray()))
            .addTag(initialId)
            .build()
    }

    companion object {
        const val CREATE_WORK = "CreateAnnouncementWorker"
        const val UPDATE_WORK = "UpdateAnnouncementWorker"
        const val UPLOAD_WORK = "UploadAnnouncementAttachmentWorker"
        const val DELETE_WORK = "DeleteAnnouncementAttachmentWorker"
    }
}
