/*
 * Manages images shared through the app's FileProvider: createImageUri makes an empty,
 * timestamp-named JPEG in the external Pictures folder and returns its content URI, deleteImage
 * removes such an image through the content resolver, and clearTempFiles wipes the compressor
 * cache and external files folders. Deletion errors are swallowed.
 */
package com.torrinex.mykindergartenemployee.persistence.helpers

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.deleteRecursively

class FileStorageManagerImpl(
    private val context: Context
) : FileStorageManager {

    override fun deleteImage(path: String) {
        // Only URIs under this app's provider my_images path are deleted; any other path is
        // ignored without error.
        if (path.startsWith("content://${context.packageName}.provider/my_images/")) {
            try {
                val imageUri = path.toUri()
                context.contentResolver.delete(imageUri, null, null)
            } catch (ex: Throwable) {
                // Ignore
            }
        }
    }

    override fun createImageUri(): Uri {
        val file = File.createTempFile(
            "img_" + SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
            ).format(Date()), ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }

    override fun clearTempFiles() {
        try { // CACHE DIR
            val compressedImageCacheDir = File(context.cacheDir.path + "/compressor/")
            compressedImageCacheDir.deleteRecursively()
        } catch (ex: Throwable) {
            // Ignore
        }

        val externalFilesDir = context.getExternalFilesDir(null)
        try { // FILES DIR
            // A throwaway temp file is created only to get its parent, the external files root;
            // deleting that parent recursively also removes its Pictures subfolder and the images
            // created above.
            val file = File.createTempFile(
                "temp", ".jpg",
                externalFilesDir
            )
            file.parentFile?.deleteRecursively()
        } catch (ex: Throwable) {
            // Ignore
        }
    }
}
