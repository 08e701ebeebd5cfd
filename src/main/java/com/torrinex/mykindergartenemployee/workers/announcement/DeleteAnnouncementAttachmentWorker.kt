/*
 * Deletes one attachment from an announcement that already exists on the server. It needs three
 * input strings: the initial id, the server id and the attachment id. If any is missing, it fails
 * with no output. On success it passes both ids on as output and shows nothing. On failure it
 * either cancels or posts a failure notification keyed by the initial id's hash, depending on
 * whether the app is in the background, and outputs only the initial id.
 */
package com.torrinex.mykindergartenemployee.workers.announcement

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementAttachmentUseCase

class DeleteAnnouncementAttachmentWorker (
        private val deleteAnnouncementAttachmentUseCase: DeleteAnnouncementAttachmentUseCase,
        val context: Context,
        workerParameters: WorkerParameters
): CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {

        val announcementInitialId = inputData.getString("announcementInitialId") ?: return Result.failure()
        val announcementId = inputData.getString("announcementId") ?: return Result.failure()
        val attachmentId = inputData.getString("announcementAttachmentId") ?: return Result.failure()

        // The use case gets the server id and attachment id. The initial id is used only for
        // output and the notification key.
        return when (deleteAnnouncementAttachmentUseCase.run(DeleteAnnouncementAttachmentUseCase.Params(announcementId, attachmentId))) {
            is Either.Right -> {

                val outputData = workDataOf(
                        "announcementInitialId" to announcementInitialId,
                        "announcementId" to announcementId
                )

                // Both ids are passed on so that a chained worker can read them as its own input.
                Result.Success(outputData)
            }
            is Either.Left -> {

                // Only failures touch notifications. A success leaves any existing one for this
                // announcement as it is.
                val showNotifications = EmployeeApp.instance.applicationObserver.isInBackground
                if (!showNotifications) {
                    val notificationMgr = NotificationManagerCompat.from(context)
                    notificationMgr.cancel(announcementInitialId.hashCode())
                }
                else {
                    // The title is the same "saving failed" text the create and update workers
                    // use, and the shared hash key replaces their notification for this
                    // announcement.
                    val notificationTitle = EmployeeApp.instance.resources.getString(R.string.announcement_saving_failed)

                    val builder = NotificationCompat.Builder(EmployeeApp.instance, EmployeeApp.instance.getString(R.string.notification_channel_external_created_id))
                            .setSmallIcon(R.drawable.ic_notification_v2)
                            .setContentTitle("$notificationTitle - ${EmployeeApp.instance.getString(R.string.app_name)}")
                            .setPriority(NotificationCompat.PRIORITY_MIN)
                            .setAutoCancel(true)
                            .setOnlyAlertOnce(true)
                    with(NotificationManagerCompat.from(context)) {
                        // notificationId is a unique int for each notification that you must define
                        notify(announcementInitialId.hashCode(), builder.build())
                    }
                }

                val outputData = workDataOf(
                        "announcementInitialId" to announcementInitialId
                )

                // Only the initial id is output, matching the failure output of the other
                // announcement workers.
                Result.Failure(outputData)
            }
        }

    }

}
