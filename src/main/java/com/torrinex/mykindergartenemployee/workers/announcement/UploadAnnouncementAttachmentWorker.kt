/*
 * Uploads one attachment of a pending announcement as WorkManager background work. The worker
 * finds the announcement in the shared pending items by its initial id, reads the attachment bytes
 * from its content uri and writes them to a file in the app's external files directory. It then
 * passes that file and the announcement id to the upload use case. Afterwards it updates a
 * progress notification, deletes the file, and on success stores the returned url in the shared
 * announcement item. Missing input data or an exception at any step ends the work with failure.
 */
package com.torrinex.mykindergartenemployee.workers.announcement

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.usecase.announcement.UploadAnnouncementAttachmentUseCase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The constructor takes more than the context and parameters, so WorkManager must create this
 * worker through a factory that supplies them.
 */
class UploadAnnouncementAttachmentWorker(
    private val uploadAnnouncementAttachmentUseCase: UploadAnnouncementAttachmentUseCase,
    private val context: Context,
    private val tempDataHolder: TempDataHolder,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // All three ids must be in the input data; if any is missing the work fails at once and is
        // not retried.
        val announcementInitialId = inputData.getString(ANNOUNCEMENT_INITIAL_ID) ?: return Result.failure()
        val announcementId = inputData.getString(ANNOUNCEMENT_ID) ?: return Result.failure()
        val announcementAttachmentId = inputData.getString(ANNOUNCEMENT_ATTACHMENT_ID) ?: return Result.failure()
        // The announcement is looked up in the shared holder, and the same object is changed
        // further down, so other code reading the holder sees the new url.
        val item = tempDataHolder.pendingItems.filterIsInstance<AnnouncementData>().find { it.id == announcementInitialId } ?: return Result.failure()
        val attachments = item.attachments ?: return Result.failure()
        val attachment = attachments.find { it.id == announcementAttachmentId } ?: return Result.failure()

        // Read the attachment content from its source uri; any failure yields null
        val fileData = withContext(Dispatchers.IO) {
            try {
                val inputStream = context.contentResolver?.openInputStream(Uri.parse(attachment.url))
                inputStream?.use { it.readBytes() }
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        } ?: return Result.failure()
        // Deleting a file with the same name first makes sure only this attachment's bytes end up
        // in it.
        val file = File(context.getExternalFilesDir(null), attachment.fileName)

        if (file.exists()) {
            file.delete()
        }

        try {
            withContext(Dispatchers.IO) {
                // FileOutputStream creates the file before the bytes are written to it.
                val fileOutputStream = FileOutputStream(file.path)
                try {
                    fileOutputStream.write(fileData)
                } catch (e: Throwable) {
                    fileOutputStream.close()
                    throw e
                }
                fileOutputStream.close()
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }

        // The use case result is an Either; a Right holds the uploaded url, which replaces the
        // local uri further down.
        val result = try {
            uploadAnnouncementAttachmentUseCase.run(UploadAnnouncementAttachmentUseCase.Params(file, announcementId))
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }

        return try {
            // For example, if this attachment is the second of three temporary attachments, total
            // is 3 and current is 1, so the bar shows one step of three.
            val total = item.getTemporaryAttachments().size
            val current = item.getTemporaryAttachments().indexOf(attachment)
            showProgressNotification(total = total, current = current, announcementInitialId, result is Either.Right)
            // The file is deleted after the notification, whatever the upload result was.
            file.delete()

            when (result) {
                is Either.Right -> {
                    // The list is copied, the matching attachment is swapped for a copy holding
                    // the returned url, and the copy is stored back on the item.
                    val list = item.attachments?.toMutableList()
                    val indexOfAttachment = list?.indexOf(attachment)
                    if (indexOfAttachment != null) {
                        list.set(indexOfAttachment, attachment.copy(url = result.value))
                    }
                    item.attachments = list
                    // Both ids are returned so that work chained after this worker can read them.
                    Result.success(
                        workDataOf(
                            ANNOUNCEMENT_INITIAL_ID to announcementInitialId,
                            ANNOUNCEMENT_ID to announcementId
                        )
                    )
                }
                is Either.Left -> Result.failure(workDataOf(ANNOUNCEMENT_INITIAL_ID to announcementInitialId))
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    /**
     * The notification id is the hash of the announcement's initial id, so every attachment of one
     * announcement updates the same notification. While the app is in the background, that
     * notification is removed instead of shown.
     */
    private fun showProgressNotification(total: Int, current: Int, announcementId: String, success: Boolean) {
        val app = EmployeeApp.instance
        if (app.applicationObserver.isInBackground) {
            NotificationManagerCompat.from(context).cancel(announcementId.hashCode())
            return
        }

        val title = if (success) {
            app.getString(R.string.notification_success_uploading_progress_title)
        } else {
            app.getString(R.string.notification_failed_uploading_progress_title)
        }

        val builder = NotificationCompat.Builder(app, app.getString(R.string.notification_channel_id_progress))
            .setSmallIcon(R.drawable.ic_ministry_logo_body_service_regular)
            .setContentTitle("$title - ${app.getString(R.string.notification_title_upload_attachment)}")
            .setProgress(total, current, false)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOnlyAlertOnce(true)

        NotificationManagerCompat.from(context).notify(announcementId.hashCode(), builder.build())
    }

    /**
     * These keys are used for both the input data and the output data.
     */
    companion object {
        const val ANNOUNCEMENT_INITIAL_ID = "announcementInitialId"
        const val ANNOUNCEMENT_ID = "announcementId"
        const val ANNOUNCEMENT_ATTACHMENT_ID = "announcementAttachmentId"
    }
}
