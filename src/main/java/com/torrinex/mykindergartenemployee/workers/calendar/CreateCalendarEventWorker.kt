/*
 * Runs as a WorkManager coroutine job that creates one calendar event from a draft kept among
 * TempDataHolder's failed items, found by the id given under "calendarEventInitialId". doWork
 * reads that id and looks up the CalendarEventData. It then runs CreateCalendarEventUseCase and
 * maps Either.Left to failure and Either.Right to success, posting or cancelling a status
 * notification in both cases. The success output holds the new event's id and version under the
 * same keys PublishCalendarEventWorker reads as input.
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
import com.torrinex.mykindergartenemployee.usecase.calendar.CreateCalendarEventUseCase

class CreateCalendarEventWorker(
    private val createCalendarEventUseCase: CreateCalendarEventUseCase,
    private val context: Context,
    private val tempDataHolder: TempDataHolder,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // A missing id fails the work at once, with no output data and no notification.
        val calendarEventInitialId = inputData.getString("calendarEventInitialId")
            ?: return Result.failure()

        // Only the first CalendarEventData whose id equals the initial id is used; if none was
        // stored, the work fails without a notification.
        val createCalendarEventDetails = tempDataHolder.failedItems.filterIsInstance<CalendarEventData>().find { it.id == calendarEventInitialId }
            ?: return Result.failure()

        val params = CreateCalendarEventUseCase.Params(createCalendarEventDetails)
        return when (val result = createCalendarEventUseCase.run(params)) {
            is Either.Left -> {
                showNotification(calendarEventInitialId, false)
                // Failure output still carries the initial id, which ties the result back to the
                // stored draft.
                Result.failure(
                    workDataOf(
                        "calendarEventInitialId" to calendarEventInitialId
                    )
                )
            }
            is Either.Right -> {
                showNotification(calendarEventInitialId, true)
                // Id and version come from the use case result, not from the draft, so a later
                // publish step gets the values the server returned.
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
     * The notification id is the initial id's hashCode, so every worker for the same draft reuses
     * one slot; for example an initial id of "a" gives 97. When the app is in the background, that
     * slot is cancelled instead of posted. In the foreground, a low-priority notification replaces
     * whatever is showing there.
     */
    private fun showNotification(calendarEventInitialId: String, success: Boolean) {
        if (EmployeeApp.getInstance().applicationObserver.isInBackground) {
            NotificationManagerCompat.from(context).cancel(calendarEventInitialId.hashCode())
        } else {
            val title = if (success) {
                context.getString(R.string.calendar_event_creation_success)
            } else {
                context.getString(R.string.calendar_event_creation_failure)
            }
            val notification = NotificationCompat.Builder(EmployeeApp.getInstance(), context.getString(R.string.notification_channel_main))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title + " - " + context.getString(R.string.common_tap_to_open))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .apply {
                    setAutoCancel(true)
                    setOnlyAlertOnce(true)
                }

            NotificationManagerCompat.from(context).notify(calendarEventInitialId.hashCode(), notification.build())
        }
    }

    companion object

}
