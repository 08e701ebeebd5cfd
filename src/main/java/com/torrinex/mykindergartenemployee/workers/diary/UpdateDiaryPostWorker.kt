/*
 * Runs a background job that sends an edited diary post to the server. It takes the post's pending
 * edit out of a shared in-memory holder by id, publishes the title as progress, calls the update
 * use case, and then either clears or shows a notification keyed by the id's hash code. On success
 * it returns the new id and version. The holder entry must be stored before the work runs; it is
 * removed once read, so a rerun with the same id fails unless the entry is added again.
 */
package com.torrinex.mykindergartenemployee.workers.diary

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData
import com.torrinex.mykindergartenemployee.usecase.diary.UpdateDiaryPostUseCase

class UpdateDiaryPostWorker(
    private val updateDiaryPostUseCase: UpdateDiaryPostUseCase,
    private val tempDataHolder: TempDataHolder,
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // A positive failure count in the input ends the job at once, before the holder or the
        // network is touched.
        if (inputData.getInt("diaryUploadFailedCount", 0) > 0) {
            return Result.failure()
        }
        val diaryId = inputData.getString("diaryId") ?: return Result.failure()
        // When several entries share the id, lastOrNull picks the one added most recently.
        val tempDiaryData =
            tempDataHolder.processedItems.filterIsInstance<DiaryPostData>().lastOrNull { it.id == diaryId } ?: return Result.failure()
        tempDataHolder.processedItems.remove(tempDiaryData)

        val success = Data.Builder()
            .putString("diaryTitleTag", inputData.getString("diaryTitle"))
            .build()
        // Progress carries the title so observers can label the running upload.
        setProgress(success)

        // Null fields of the stored edit are sent as empty strings or an empty list.
        val response = updateDiaryPostUseCase.run(
            UpdateDiaryPostUseCase.Params(
                diaryId,
                tempDiaryData.version ?: "",
                tempDiaryData.title ?: "",
                tempDiaryData.content ?: "",
                tempDiaryData.children ?: listOf()
            )
        )

        val notificationSuccess = (response is Either.Right)

        // In the foreground no notification is shown, and any earlier one for this post is
        // removed.
        val showNotifications = EmployeeApp.getInstance().applicationObserver.isInBackground
        if (!showNotifications) {
            // The id uses the same hash as notify below, so both calls refer to the same
            // notification slot.
            NotificationManagerCompat.from(context).cancel(diaryId.hashCode())
        } else {
            val notificationTitle = if (notificationSuccess) {
                EmployeeApp.instance.getString(2132017672)!!
            } else {
                EmployeeApp.instance.getString(2132017671)!!
            }
            val message = notificationTitle + " - " + EmployeeApp.instance.getString(2132017279)
            // Silent, auto-cancelling status notification for the upload result
            val notification = NotificationCompat.Builder(EmployeeApp.getInstance(), EmployeeApp.instance.getString(2132017749))
                .setSmallIcon(2131231046)
                .setContentTitle(message)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .build()
            NotificationManagerCompat.from(context)
                .notify(diaryId.hashCode(), notification)
        }

        return if (notificationSuccess) {
            // The returned value may be null, in which case the id and version keys hold null.
            val data = (response as Either.Right).value
            Result.success(
                Data.Builder()
                    .putString("diaryTitleTag", tempDiaryData.title ?: "")
                    .putString("diaryId", data?.id)
                    .putString("diaryTitle", tempDiaryData.title ?: "")
                    .putString("diaryVersion", data?.version)
                    .build()
            )
        } else {
            // Failure returns no output data, so callers cannot read an id or version.
            Result.failure()
        }
    }

    companion object
}
