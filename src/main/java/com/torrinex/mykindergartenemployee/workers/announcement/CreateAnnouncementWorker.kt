/*
 * Saves a new announcement in the background and reports the result. The initial id from input
 * data selects a pending AnnouncementData in TempDataHolder, and that item is sent to
 * CreateAnnouncementUseCase. On success, the returned version is copied onto every pending
 * announcement with that id, and the output carries both the initial id and the new id. On
 * failure, the output carries only the initial id. Both outcomes go through
 * showResultNotification, which is keyed by the initial id's hash.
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
import com.torrinex.mykindergartenemployee.usecase.announcement.CreateAnnouncementUseCase

/**
 * Besides Context and WorkerParameters, the constructor needs the use case and TempDataHolder, so
 * WorkManager's default reflective factory cannot build this worker; a factory that supplies them
 * is required.
 */
class CreateAnnouncementWorker (
    private val createAnnouncementUseCase: CreateAnnouncementUseCase,
    val context: Context,
    private val tempDataHolder: TempDataHolder,
    workerParameters: WorkerParameters
): CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {

        // A missing id ends the work as a failure with no output and no notification.
        val announcementInitialId = inputData.getString("announcementInitialId") ?: return Result.failure()
        // Only the first pending match is sent. If nothing is pending under this id, the work
        // fails without notifying.
        val announcement = tempDataHolder.pendingItems.filterIsInstance<AnnouncementData>().firstOrNull { it.id ==  announcementInitialId } ?: return Result.failure()
        val params = CreateAnnouncementUseCase.Params(
            announcement = announcement
        )

        return when (val either = createAnnouncementUseCase.run(params)) {
            is Either.Right -> {

                // update new version for announcement with initialId
                val announcementsArray = tempDataHolder.pendingItems.filterIsInstance<AnnouncementData>()
                // Every pending item sharing the initial id is collected, not just the one that
                // was sent, so all copies get the version the server returned.
                val announcementsWithSameId = mutableListOf<AnnouncementData>()
                for (item in announcementsArray) {
                    if (item.id == announcementInitialId) {
                        announcementsWithSameId.add(item)
                    }
                }
                for (item in announcementsWithSameId) {
                    item.version = either.value.version
                }

                showResultNotification(announcementInitialId, true)
                val outputData = workDataOf (
                    "announcementInitialId" to announcementInitialId,
                    "announcementId" to either.value.id
                )

                // The new id goes out under "announcementId", the key the update and
                // attachment-delete workers read from their input.
                Result.Success(outputData)
            }
            is Either.Left -> {

                showResultNotification(announcementInitialId, false)
                val outputData = workDataOf (
                    "announcementInitialId" to announcementInitialId
                )

                // Failure output keeps the initial id so an observer can tell which pending item
                // failed.
                Result.Failure(outputData)
            }
        }

    }

    /**
     * The notification id is initialId.hashCode(). A later result for the same announcement, from
     * any of these workers, replaces an earlier notification instead of adding one.
     */
    private fun showResultNotification(initialId: String, isSuccess: Boolean) {

        val showNotifications = EmployeeApp.instance.applicationObserver.isInBackground
        if (!showNotifications) {
            val notificationMgr = NotificationManagerCompat.from(context)
            // In the foreground, no result is shown, and any earlier notification for this
            // announcement is removed.
            notificationMgr.cancel(initialId.hashCode())
        }
        else {
            val notificationTitle = (if (isSuccess) EmployeeApp.instance.getString(R.string.announcement_saved) else EmployeeApp.instance.getString(R.string.announcement_saving_failed))!!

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
