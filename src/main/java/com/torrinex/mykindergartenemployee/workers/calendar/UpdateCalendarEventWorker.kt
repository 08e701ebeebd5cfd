/*
 * Runs as a WorkManager coroutine job that sends changes to an existing calendar event. It reads
 * four required input strings: the draft's initial id, the server event id, and the original start
 * and end dates. It then takes the matching CalendarEventData from TempDataHolder's failed items
 * and passes everything to UpdateCalendarEventUseCase. Either.Left ends as failure and
 * Either.Right as success, each with a status notification posted in the foreground or cleared in
 * the background. Success outputs the returned id and version under the keys
 * PublishCalendarEventWorker reads.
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
import com.torrinex.mykindergartenemployee.usecase.calendar.UpdateCalendarEventUseCase

class UpdateCalendarEventWorker(
    private val updateCalendarEventUseCase: UpdateCalendarEventUseCase,
    private val context: Context,
    private val tempDataHolder: TempDataHolder,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val calendarEventInitialId = inputData.getString("calendarEventInitialId")
            ?: return Result.failure()

        val calendarEventId = inputData.getString("calendarEventId")
            ?: return Result.failure()

        // Both original dates are required and are passed to the use case as given, separately
        // from the draft's own data.
        val originalStartDate = inputData.getString("calendarEventOriginalStartDate")
            ?: return Result.failure()

        val originalEndDate = inputData.getString("calendarEventOriginalEndDate")
            ?: return Result.failure()

        // The first CalendarEventData whose id matches the initial id is taken; if none is stored,
        // the work fails without a notification.
        val createCalendarEventDetails = tempDataHolder.failedItems.filterIsInstance<CalendarEventData>().find { it.id == calendarEventInitialId }
            ?: return Result.failure()

        val params = UpdateCalendarEventUseCase.Params(calendarEventId, createCalendarEventDetails, originalStartDate, originalEndDate)
        return when (val result = updateCalendarEventUseCase.run(params)) {
            is Either.Left -> {
                showNotification(calendarEventInitialId, false)
                // Failure output holds only the initial id.
                Result.failure(
                    workDataOf(
                        "calendarEventInitialId" to calendarEventInitialId
                    )
                )
            }
            is Either.Right -> {
                showNotification(calendarEventInitialId, true)
                // Id and version come from the use case result, not from the input, so a chained
                // publish step gets whatever the update returned.
                Result.success(
                    workDataOf(
                        "calendarEventInitialId" to calendarEventInitialId,
                        "calendarEventId" to result.value.id,
                        "calendarEventVersion" to result.value.version
                    )

                )
            }
        }
    }

    /**
     * Posts under the initial id's hashCode, the same slot the create and publish workers use, so
     * this result replaces any earlier notification for the draft; for example an initial id of
     * "ab" maps to 3105.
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
                    setAutoCancel(true)
                    setOnlyAlertOnce(true)
                }

            // Calling notify with an id that is already showing updates that notification in place
            // instead of adding a second one.
            NotificationManagerCompat.from(context).notify(calendarEventInitialId.hashCode(), notification.build())
        }
    }

    companion object

}
