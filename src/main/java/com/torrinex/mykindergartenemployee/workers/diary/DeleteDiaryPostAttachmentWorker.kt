/*
 * Deletes one attachment from a diary post in the background through
 * DeleteDiaryPostAttachmentUseCase, taking the post and attachment ids from the worker's input
 * data. The diary title is published as progress before the use case runs and is returned as
 * output on success, so observers can label the job either way. Only a failed deletion touches
 * notifications: in the background a low-priority notice is posted, and in the foreground any
 * notice for the post is cancelled. Notifications are keyed by diaryId.hashCode(), the same id the
 * other diary workers use.
 */
package com.torrinex.mykindergartenemployee.workers.diary

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostAttachmentUseCase

class DeleteDiaryPostAttachmentWorker(
    private val deleteDiaryPostAttachmentUseCase: DeleteDiaryPostAttachmentUseCase,
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // A missing id ends the job as a failure without retry, before any progress or
        // notification is set.
        val diaryId = inputData.getString("diaryId") ?: return Result.failure()
        val diaryAttachmentId = inputData.getString(KEY_DIARY_ATTACHMENT_ID) ?: return Result.failure()
        // The title may be absent; in that case the progress data carries null under
        // "diaryTitleTag".
        setProgress(workDataOf("diaryTitleTag" to inputData.getString("diaryTitle")))

        val deleteDiaryAttachmentUseCaseResult = deleteDiaryPostAttachmentUseCase.run(DeleteDiaryPostAttachmentUseCase.Params(diaryId, diaryAttachmentId))

        if (deleteDiaryAttachmentUseCaseResult is Either.Left) {
            // On a successful deletion this block is skipped, so no notification is posted or
            // cancelled.
            if (EmployeeApp.getInstance().applicationObserver.isInBackground) {
                val failedMessage = EmployeeApp.getInstance().resources.getString(R.string.diary_post_update_failed)
                val builder = NotificationCompat
                    .Builder(
                        EmployeeApp.getInstance(),
                        EmployeeApp.instance.getString(R.string.notification_channel_id)
                    )
                    .apply {
                        setSmallIcon(R.drawable.ic_launcher_notification)
                        setContentTitle("$failedMessage - ${EmployeeApp.instance.getString(R.string.app_name)}")
                        setPriority(NotificationCompat.PRIORITY_MIN)
                        setAutoCancel(true)
                        setOnlyAlertOnce(true)
                    }
                // Because the id is derived only from diaryId, this notice replaces any earlier
                // notice for the same post from these workers.
                NotificationManagerCompat.from(context).notify(diaryId.hashCode(), builder.build())
            } else {
                NotificationManagerCompat.from(context).cancel(diaryId.hashCode()) // Something went wrong.. clear anything that might have been set
            }
        }

        // Left maps to failure, not retry, so WorkManager does not run the deletion again; Right
        // returns the title under the same key used for progress.
        return when (deleteDiaryAttachmentUseCaseResult) {
            is Either.Right -> {
                Result.success(workDataOf("diaryTitleTag" to inputData.getString("diaryTitle")))
            }
            is Either.Left -> Result.failure()
        }
    }


    companion object {
        internal const val KEY_DIARY_ATTACHMENT_ID = "diaryAttachmentId"
    }
}
