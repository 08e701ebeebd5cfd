/*
 * Uploads one diary picture, given as a content URI in the worker's input, as an attachment of a
 * diary post. doWork reads the picture's bytes into memory, writes them to a temp file under the
 * app's external files directory, and compresses that file with Compressor. A PNG that stays over
 * 2 MB is compressed again as JPEG. The compressed file goes to the upload use case, whose outcome
 * drives showUploadNotification and is returned in the output data with the failed count, taken
 * from input and raised on a failed upload. Every temp file is added to tempFiles so the catch
 * block can delete it on any exception.
 */
package com.torrinex.mykindergartenemployee.workers.diary

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.usecase.diary.UploadDiaryPostAttachmentUseCase
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.FormatConstraint
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

class UploadDiaryPostAttachmentWorker(
        private val uploadDiaryPostAttachmentUseCase: UploadDiaryPostAttachmentUseCase,
        private val context: Context,
        private val fileStorageManager: FileStorageManager,
        workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    /**
     * Keys of the worker's input and output Data. IN_DIARY_UPLOAD_FAILED_COUNT is also written to
     * the output, carrying the updated count.
     */
    companion object {
        const val IN_DIARY_ID = "diaryId"
        const val IN_DIARY_TITLE = "diaryTitle"
        const val IN_DIARY_PICTURE_URI = "diaryPictureUri"
        const val IN_DIARY_UPLOAD_FAILED_COUNT = "diaryUploadFailedCount"
        const val IN_DIARY_UPLOAD_CURRENT_ITEM = "diaryUploadCurrentItem"
        const val IN_DIARY_UPLOAD_TOTAL_COUNT = "diaryUploadTotalCount"
        const val OUT_DIARY_UPLOAD_RESULT = "diaryUploadResult"
        const val OUT_DIARY_TITLE = "diaryTitleTag"
    }

    override suspend fun doWork(): Result {
        // Without a diary id or picture URI there is nothing to upload, so the work fails straight
        // away.
        val diaryId = inputData.getString(IN_DIARY_ID) ?: return Result.failure()
        val diaryPictureUri =
                inputData.getString(IN_DIARY_PICTURE_URI) ?: return Result.failure()
        var failedUploadCount =
                inputData.getInt(IN_DIARY_UPLOAD_FAILED_COUNT, 0)
        val currentItem =
                inputData.getInt(IN_DIARY_UPLOAD_CURRENT_ITEM, 0)

        val diaryTitle = inputData.getString(IN_DIARY_TITLE)
        // Publishing the title as progress lets observers of this work read it while the upload is
        // still running.
        setProgress(workDataOf(OUT_DIARY_TITLE to diaryTitle))

        // Any read error is swallowed by runCatching and yields null. The temp file is then still
        // created but left empty.
        val imageDataByteArray = withContext(Dispatchers.IO){
            var imageByteArray: ByteArray? = null
            runCatching {
                context.contentResolver
                        ?.openInputStream(Uri.parse(diaryPictureUri))?.use {
                            val bytes = it.readBytes()
                            it.close()
                            imageByteArray = bytes
                        }
            }
            imageByteArray
        }

        val tempFiles = mutableListOf<File>()
        return try {
            fileStorageManager.deleteImage(diaryPictureUri)
            val mimeType = context.contentResolver.getType(Uri.parse(diaryPictureUri))
            // A null or unrecognised mime type is treated as JPEG.
            val attachmentType = AttachmentType.fromMimeType(mimeType) ?: AttachmentType.JPEG

            val extension = when (attachmentType) {
                AttachmentType.PDF -> ".pdf"
                AttachmentType.JPEG -> ".jpg"
                AttachmentType.PNG -> ".png"
            }
            // Naming by item index plus a millisecond timestamp keeps temp files of different
            // items apart, e.g. temp_image_file_2_<millis>.png for item 2.
            var file = File(context.getExternalFilesDir(null),
                    "temp_image_file_${currentItem}_${System.currentTimeMillis()}${extension}")
            if (file.exists()) file.delete()
            tempFiles += file
            withContext(Dispatchers.IO){
                runCatching {
                    file.let {
                        FileOutputStream(it).use { stream ->
                            imageDataByteArray?.let { imageByteArray -> stream.write(imageByteArray) }
                        }
                    }
                }.getOrThrow()
            }

            // The picture is scaled toward 612x816 at quality 80 and kept in PNG or JPEG to match
            // its type. The size constraint targets 2_097_152 bytes, which is 2 MB.
            var compressedFile = Compressor.compress(context, file){
                resolution(612, 816)
                quality(80)
                val compressFormat = if (attachmentType == AttachmentType.PNG){
                    Bitmap.CompressFormat.PNG
                } else {
                    Bitmap.CompressFormat.JPEG
                }
                constraint(FormatConstraint(compressFormat))
                size(2_097_152)
            }

            // if result png file still bigger than 2mb, try to compress file to jpeg
            if (attachmentType == AttachmentType.PNG &&
                    compressedFile.length() > 2L * 1024L * 1024L){
                // The oversized PNG output is dropped, and the untouched temp file is compressed a
                // second time, now as JPEG.
                compressedFile.delete()
                compressedFile = Compressor.compress(context, file){
                    resolution(612, 816)
                    quality(80)
                    constraint(FormatConstraint(Bitmap.CompressFormat.JPEG))
                    size(2_097_152)
                }
            }

            // Registered before the upload, so the catch block also removes this file if the use
            // case throws.
            tempFiles += compressedFile
            val result = uploadDiaryPostAttachmentUseCase.run(
                    UploadDiaryPostAttachmentUseCase.Params(diaryId, compressedFile))
            showUploadNotification(diaryId, result is Either.Right)
            file.delete()
            compressedFile.delete()
            // Either.Left counts as a failure. An input count of 1 plus a failed upload gives 2.
            failedUploadCount = if (result is Either.Left) failedUploadCount + 1
            else failedUploadCount

            val out = workDataOf(
                    OUT_DIARY_TITLE to inputData.getString(IN_DIARY_TITLE),
                    IN_DIARY_UPLOAD_FAILED_COUNT to failedUploadCount,
                    OUT_DIARY_UPLOAD_RESULT to (result is Either.Right))
            // Success is returned even when the upload failed, with the outcome in
            // OUT_DIARY_UPLOAD_RESULT. A WorkManager failure would cancel work chained after this
            // one.
            Result.success(out)
        } catch (throwable: Exception) {
            Timber.e(throwable)
            tempFiles.forEach { it.delete() }
            Result.failure()
        }
    }

    /**
     * Each diary uses diaryId.hashCode() as its notification id, so successive items replace a
     * single notification. While the app is in the background, that notification is cancelled
     * rather than posted.
     */
    private fun showUploadNotification(diaryId: String, result: Boolean) {
        val isAppInForeground = !EmployeeApp.instance.applicationObserver.isInBackground
        if (!isAppInForeground) {
            NotificationManagerCompat.from(context).cancel(diaryId.hashCode())
            return
        }

        val builder = context.run {
            // The bar shows one-based progress: item index 0 of a total of 3 displays as 1 of 3.
            val itemIndex = inputData.getInt(IN_DIARY_UPLOAD_CURRENT_ITEM, 0)
            val totalCount = inputData.getInt(IN_DIARY_UPLOAD_TOTAL_COUNT, 0)
            val resultString = if (result) getString(R.string.settings_diary_notification_upload_successful)
            else getString(R.string.settings_diary_notification_upload_failed)
            val text = """$resultString - ${getString(R.string.app_name)}"""
            NotificationCompat.Builder(EmployeeApp.instance, getString(R.string.notification_settings_screen_id))
                    .setSmallIcon(R.drawable.icon_notification)
                    .setContentTitle(text)
                    .setProgress(totalCount, itemIndex + 1, false)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setOnlyAlertOnce(true)
        }

        with(NotificationManagerCompat.from(context)) {
            notify(diaryId.hashCode(), builder.build())
        }
    }
}
