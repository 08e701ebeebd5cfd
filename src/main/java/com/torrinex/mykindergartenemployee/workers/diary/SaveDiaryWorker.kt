/*
 * Shows that a diary draft was saved; the worker calls no use case or repository itself. It only
 * needs a "diaryId" in its input, publishes the diary title as progress, and then either posts a
 * "draft saved" notice when the app is in the background or cancels the post's notice in the
 * foreground. Whenever the id is present it succeeds, returning the title.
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

class SaveDiaryWorker (
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // This is the job's only failure path.
        val diaryId = inputData.getString("diaryId") ?: return Result.failure()
        setProgress(workDataOf("diaryTitleTag" to inputData.getString("diaryTitle")))

        if (EmployeeApp.getInstance().applicationObserver.isInBackground) {
            val builder = NotificationCompat
                .Builder(
                    EmployeeApp.getInstance(),
                    EmployeeApp.instance.getString(R.string.notification_channel_id)
                )
                .apply {
                    setSmallIcon(R.drawable.ic_launcher_notification)
                    setContentTitle("${EmployeeApp.instance.getString(R.string.diary_post_draft_saved)} - ${EmployeeApp.instance.getString(R.string.app_name)}")
                    setPriority(NotificationCompat.PRIORITY_MIN)
                    setAutoCancel(true)
                    setOnlyAlertOnce(true)
                }
            // The notification id matches the publish and delete workers, so a later notice for
            // the same post replaces this one.
            NotificationManagerCompat.from(context).notify(diaryId.hashCode(), builder.build())
        } else {
            NotificationManagerCompat.from(context).cancel(diaryId.hashCode()) // In the foreground: remove any notification for this post
        }

        // Success is returned regardless of whether a notice was shown.
        return Result.success(workDataOf("diaryTitleTag" to inputData.getString("diaryTitle")))

    }

    companion object
}
