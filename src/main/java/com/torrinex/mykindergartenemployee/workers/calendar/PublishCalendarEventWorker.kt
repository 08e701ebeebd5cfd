/*
 * Runs as a WorkManager coroutine job that publishes an already created calendar event. It needs
 * three input strings: the draft's initial id, plus the server id and version that the create and
 * update workers output under the same keys. It also reads the sendNotifications flag from the
 * draft stored among TempDataHolder's failed items. The use case's Either result decides between
 * failure and success, and a status notification is shown or cleared either way. Success echoes
 * all three input values unchanged.
 */
package com.torrinex.mykindergartenemployee.workers.calendar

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
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.usecase.calendar.PublishCalendarEventUseCase

class PublishCalendarEventWorker(
    private val publishCalendarEventUseCase: PublishCalendarEventUseCase,
    private val context: Context,
    private val tempDataHolder: TempDataHolder,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Each of the three keys is required; any missing one ends the work as a failure with no
        // output and no notification.
        val calendarEventInitialId = inputData.getString("calendarEventInitialId")
            ?: return Result.failure()

        val calendarEventId = inputData.getString("calendarEventId")
            ?: return Result.failure()

        val calendarEventVersion = inputData.getString("calendarEventVersion")
            ?: return Result.failure()

        // The draft is looked up only for its sendNotifications flag; the id and version come from
        // input data, not from the draft.
        val calendarEvent = tempDataHolder.failedItems.filterIsInstance<CalendarEventData>().find { it.id == calendarEventInitialId }
            ?: return Result.failure()

        // The Right value is never read, because the success output reuses the id and version that
        // came in.
        return when (publishCalendarEventUseCase.run(PublishCalendarEventUseCase.Params(calendarEventId, calendarEventVersion, calendarEvent.sendNotifications))) {
            is Either.Left -> {
                showNotification(calendarEventInitialId, false)
                // Only the initial id is reported on failure.
                Result.failure(
                    workDataOf(
                        "calendarEventInitialId" to calendarEventInitialId
                    )
                )
            }
            is Either.Right -> {
                showNotification(calendarEventInitialId, true)
                Result.success(
                    workDataOf(
                        "calendarEventInitialId" to calendarEventInitialId,
                        "calendarEventId" to calendarEventId,
                        "calendarEventVersion" to calendarEventVersion
                    )

                )
            }
        }
    }

    /**
     * Uses the same id scheme as the create worker, the hashCode of the initial id, so a publish
     * result replaces the create notification for the same draft. The background check cancels
     * that slot instead of posting to it.
     */
    private fun showNotification(calendarEventInitialId: String, success: Boolean) {
        if (EmployeeApp.getInstance().applicationObserver.isInBackground) {
            NotificationManagerCompat.from(context).cancel(calendarEventInitialId.hashCode())
        } else {
            val title = if (success) {
                context.getString(R.string.calendar_event_publishing_success)
            } else {
                context.getString(R.string.calendar_event_publishing_failure)
            }
            val notification = NotificationCompat.Builder(EmployeeApp.getInstance(), context.getString(R.string.notification_channel_main))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title + " - " + context.getString(R.string.common_tap_to_open))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .apply {
                    // Auto-cancel dismisses the notification when it is tapped, and
                    // only-alert-once stops a reposted notification with the same id from sounding
                    // again.
                    setAutoCancel(true)
                    setOnlyAlertOnce(true)
                }

            NotificationManagerCompat.from(context).notify(calendarEventInitialId.hashCode(), notification.build())
        }
    }

    companion object

}
