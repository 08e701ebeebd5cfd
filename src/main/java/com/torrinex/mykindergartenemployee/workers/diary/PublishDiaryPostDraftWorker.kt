/*
 * Publishes a specific version of a diary post draft through PublishDiaryPostDraftUseCase, reading
 * the post id and version from input data. A positive "diaryUploadFailedCount" makes the job fail
 * at once, before any input is validated or the use case is called. After the use case returns,
 * the worker notifies in the background with a success or failure message, or cancels that post's
 * notification in the foreground. The result maps Right to success carrying the diary title and
 * Left to failure.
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
import com.torrinex.mykindergartenemployee.usecase.diary.PublishDiaryPostDraftUseCase

class PublishDiaryPostDraftWorker (
    private val publishDiaryPostDraftUseCase: PublishDiaryPostDraftUseCase,
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // When the key is absent, getInt yields 0, so the job goes on; any count of 1 or more
        // stops it here.
        if (inputData.getInt("diaryUploadFailedCount", 0) > 0)
            return Result.failure()

        val diaryId = inputData.getString("diaryId") ?: return Result.failure()
        val diaryVersion = inputData.getString(KEY_DIARY_VERSION) ?: return Result.failure()
        setProgress(workDataOf("diaryTitleTag" to inputData.getString("diaryTitle")))

        val publishDiaryPostDraftUseCaseResult = publishDiaryPostDraftUseCase.run(
            PublishDiaryPostDraftUseCase.Params(diaryId, diaryVersion)
        )

        // Unlike the attachment deletion worker, this branch runs for both outcomes, so a
        // successful publish also produces a notice.
        if (EmployeeApp.getInstance().applicationObserver.isInBackground) {
            val message = if (publishDiaryPostDraftUseCaseResult is Either.Right)
                EmployeeApp.instance.getString(R.string.diary_post_published_success)
            else
                EmployeeApp.instance.getString(R.string.diary_post_published_failed)

            val builder = NotificationCompat.Builder(
                EmployeeApp.getInstance(),
                EmployeeApp.instance.getString(R.string.notification_channel_id)
            ).apply {
                setSmallIcon(R.drawable.ic_launcher_notification)
                setContentTitle("$message - ${EmployeeApp.instance.getString(R.string.app_name)}")
                setPriority(NotificationCompat.PRIORITY_MIN)
                setAutoCancel(true)
                setOnlyAlertOnce(true)
            }

            // diaryId.hashCode() is shared with the other diary workers, so this notice replaces a
            // "draft saved" or failure notice for the same post.
            NotificationManagerCompat.from(context).notify(diaryId.hashCode(), builder.build())
        } else {
            NotificationManagerCompat.from(context).cancel(diaryId.hashCode()) // In the foreground: remove any notification for this post
        }

        // A failed publish returns failure rather than retry, so the use case is called only once
        // per run.
        return when (publishDiaryPostDraftUseCaseResult) {
            is Either.Right -> {
                Result.success(workDataOf("diaryTitleTag" to inputData.getString("diaryTitle")))
            }
            is Either.Left -> Result.failure()
        }
    }

    companion object {
        internal const val KEY_DIARY_VERSION = "diaryVersion"
    }
}
