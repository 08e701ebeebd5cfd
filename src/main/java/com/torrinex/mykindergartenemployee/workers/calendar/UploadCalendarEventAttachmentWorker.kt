/*
 * Re-uploads one attachment of a calendar event that is held among the failed items in
 * TempDataHolder. doWork reads four ids from its input data, finds the event by its initial id and
 * the attachment by its id, then copies the content that the attachment url points to into a file
 * under the app's external files directory. It passes that file and the event id to the use case,
 * updates a progress notification with the outcome and deletes the file. On success it writes the
 * returned url into the held event's attachment list and passes the ids and version on as output.
 */
package com.torrinex.mykindergartenemployee.workers.calendar

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.usecase.calendar.UploadCalendarEventAttachmentUseCase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UploadCalendarEventAttachmentWorker(
    private val useCase: UploadCalendarEventAttachmentUseCase,
    private val context: Context,
    private val tempDataHolder: TempDataHolder,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val calendarEventInitialId =
            inputData.getString("calendarEventInitialId") ?: return Result.failure()

        val calendarEventId = inputData.getString("calendarEventId") ?: return Result.failure()

        val calendarEventVersion =
            inputData.getString("calendarEventVersion") ?: return Result.failure()

        val calendarEventAttachmentId =
            inputData.getString("calendarEventAttachmentId") ?: return Result.failure()

        // The event is searched only among failedItems of type CalendarEventData. If none has this
        // initial id, the work fails without a retry.
        val calendarEvent =
            tempDataHolder.failedItems.filterIsInstance<CalendarEventData>().firstOrNull { it.id == calendarEventInitialId }
                ?: return Result.failure()

        val attachments = calendarEvent.attachments ?: return Result.failure()

        val attachment = attachments.firstOrNull { it.id == calendarEventAttachmentId }
            ?: return Result.failure()

        // runCatching turns any exception from opening or reading into null. A null stream also
        // gives null, and either case ends in failure.
        val fileBytes = withContext(Dispatchers.IO) {
            runCatching {
                val stream = context.contentResolver?.openInputStream(
                    Uri.parse(attachment.url)
                )
                stream?.use { it.readBytes() }
            }.getOrNull()
        } ?: return Result.failure()

        // The path comes from the attachment's file name alone, so two attachments with the same
        // name use the same file.
        val file = File(context.getExternalFilesDir(null), attachment.fileName)

        if (file.exists()) {
            file.delete()
        }

        try {
            withContext(Dispatchers.IO) {
                // Each step is wrapped in its own runCatching. If the open fails, fos stays null
                // and the write and close are skipped. Errors here rarely reach the outer catch.
                val fos = runCatching { FileOutputStream(file.path) }.getOrNull()

                fileBytes?.let { bytes -> runCatching { fos?.write(bytes) } }

                runCatching { fos?.close() }
            }
        } catch (e: Exception) {
            Timber.e(e)

            return Result.failure()
        }

        return try {
            val either = useCase.run(UploadCalendarEventAttachmentUseCase.Params(calendarEventId, file))

            // The progress bar's maximum is the count of tempAttachments and its current value is
            // this attachment's index there. For example, the second of three gives 1 of 3.
            // indexOf returns -1 when the attachment is absent.
            updateTempAttachmentsStatus(
                calendarEvent.tempAttachments.size,
                calendarEvent.tempAttachments.indexOf(attachment),
                calendarEventInitialId,
                either is Either.Right
            )

            // The file is removed after run returns, on both outcomes. If run throws, this line is
            // skipped and the file remains.
            file.delete()

            when (either) {
                is Either.Right -> {
                    calendarEvent.attachments?.let {
                        val array = it.toMutableList()

                        // The entry at the attachment's position is replaced by a copy whose url
                        // is the Right value. The list is then assigned back, so the held event
                        // carries the uploaded url.
                        array[it.indexOf(attachment)] = attachment.copy(url = either.value)

                        calendarEvent.attachments = array
                    }

                    Result.success(
                        Data.Builder().putString("calendarEventInitialId", calendarEventInitialId)
                            .putString("calendarEventId", calendarEventId)
                            .putString("calendarEventVersion", calendarEventVersion)
                            .build()
                    )
                }
                is Either.Left -> {
                    // On Left, only the initial id goes into the failure output.
                    Result.failure(
                        Data.Builder().putString("calendarEventInitialId", calendarEventInitialId)
                            .build()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)

            Result.failure()
        }
    }

    private fun updateTempAttachmentsStatus(
        size: Int,
        index: Int,
        noticeboardItemId: String,
        result: Boolean
    ) {
        // While the app is in the background, any notification under this id is cancelled and none
        // is posted.
        if (EmployeeApp.getInstance().applicationObserver.isInBackground) {
            NotificationManagerCompat.from(context).cancel(noticeboardItemId.hashCode())
            return
        }

        val text = if (result) {
            getString(R.string.attachments_upload_finished)
        } else {
            getString(R.string.attachments_upload_failed)
        }

        val builder = NotificationCompat.Builder(
            EmployeeApp.getInstance(),
            getString(R.string.notification_id)
        )
            .setSmallIcon(R.drawable.ic_default_icon)
            .setContentTitle(
                "$text - ${
                    getString(R.string.check_attachemnts)
                }"
            )
            .setProgress(size, index, false)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOnlyAlertOnce(true)

        NotificationManagerCompat.from(context).run {
            // The id is the hash of the event's initial id, so every attachment of one event
            // updates the same notification. PRIORITY_MIN and setOnlyAlertOnce keep these updates
            // quiet.
            notify(noticeboardItemId.hashCode(), builder.build())
        }
    }

    /**
     * Strings are resolved through the application instance, not the worker's context field.
     */
    private fun getString(id: Int) = EmployeeApp.getInstance().getString(id)

    companion object
}
