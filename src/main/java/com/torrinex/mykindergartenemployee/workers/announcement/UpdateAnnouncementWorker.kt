/*
 * Sends edits to an announcement that already has a server id. The pending AnnouncementData is
 * found by the initial id. Before the call, the worker records whether this save publishes an
 * unpublished announcement. It then calls UpdateAnnouncementUseCase with the server id from input.
 * That flag and the outcome together pick one of four notification titles. The output keys match
 * the create worker's, but no version is copied back onto pending items here.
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
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.usecase.announcement.UpdateAnnouncementUseCase

class UpdateAnnouncementWorker (
        private val updateAnnouncementUseCase: UpdateAnnouncementUseCase,
        val context: Context,
        private val tempDataHolder: TempDataHolder,
        workerParameters: WorkerParameters
): CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {

        // Both ids are required. Either one missing fails the work silently, with no output.
        val announcementInitialId = inputData.getString("announcementInitialId") ?: return Result.failure()
        val announcementId = inputData.getString("announcementId") ?: return Result.failure()

        // Lookup uses the initial id, not the server id, because pending items stay keyed by the
        // id they were created with.
        val announcement = tempDataHolder.pendingItems.filterIsInstance<AnnouncementData>().firstOrNull { it.id ==  announcementInitialId } ?: return Result.failure()

        // For example, isPublished=false with publishNow=true gives true. isPublished=true gives
        // false whatever publishNow is. It is read before the use case runs, so the title reflects
        // the state that was sent.
        val previouslyNonPublished = !announcement.isPublished && announcement.publishNow

        val params = UpdateAnnouncementUseCase.Params(
                announcementId = announcementId,
                announcement = announcement
        )

        return when (val either = updateAnnouncementUseCase.run(params)) {
            is Either.Right -> {

                showResultNotification(announcementInitialId, previouslyNonPublished, true)
                val outputData = workDataOf (
                        "announcementInitialId" to announcementInitialId,
                        "announcementId" to either.value.id
                )

                // The id returned by the server is passed on under "announcementId", the same key
                // this worker read its input from.
                Result.Success(outputData)
            }
            is Either.Left -> {

                showResultNotification(announcementInitialId, previouslyNonPublished, false)
                val outputData = workDataOf (
                        "announcementInitialId" to announcementInitialId
                )

                // Failure output carries only the initial id.
                Result.Failure(outputData)
            }
        }

    }

    /**
     * Titles: success while publishing gives "published"; any other success gives "saved"; failure
     * while publishing gives "publish failed"; any other failure gives "saving failed".
     */
    private fun showResultNotification(initialId: String, previouslyNonPublished: Boolean, isSuccess: Boolean) {

        val showNotifications = EmployeeApp.instance.applicationObserver.isInBackground
        if (!showNotifications) {
            val notificationMgr = NotificationManagerCompat.from(context)
            // In the foreground, the result is not shown, and the hash-keyed notification for this
            // announcement is removed.
            notificationMgr.cancel(initialId.hashCode())
        }
        else {
            val notificationTitle = (if (isSuccess && previouslyNonPublished) EmployeeApp.instance.getString(R.string.announcement_published)
            else if (isSuccess && !previouslyNonPublished) EmployeeApp.instance.getString(R.string.announcement_saved)
            else if (!isSuccess && previouslyNonPublished) EmployeeApp.instance.getString(R.string.announcement_publish_failed)
            else EmployeeApp.instance.getString(R.string.announcement_saving_failed))!!

            val builder = NotificationCompat.Builder(EmployeeApp.instance, EmployeeApp.instance.getString(R.string.notification_channel_external_created_id))
                    .setSmallIcon(R.drawable.ic_notification_v2)
                    .setContentTitle("$notificationTitle - ${EmployeeApp.instance.getString(R.string.app_name)}")
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
            with(NotificationManagerCompat.from(context)) {
                // notificationId is a unique int for each notification that you must define
                notify(initialId.hashCode(), builder.build())
            }
        }

    }

}
