/*
 * Reads images from the device MediaStore through the context's ContentResolver. loadImages
 * returns image content URIs, newest first, optionally limited to one bucket. loadAlbums scans
 * every image row once and builds one DiaryAlbum per bucket with its count and preview image. It
 * then puts a combined all-images album in front. Both methods return an empty list when the query
 * gives no cursor.
 */
package com.torrinex.mykindergartenemployee.ui.diary.helpers

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum

class ImagePickerManagerImpl(val context: Context) : ImagePickerManager {

    /**
     * From Android Q the external volume is named explicitly through getContentUri; older versions
     * use the fixed EXTERNAL_CONTENT_URI. Every item URI is built on this same base.
     */
    private val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * The path argument is compared with BUCKET_ID, so callers pass an album id as returned by
     * loadAlbums; a null or blank path applies no filter.
     */
    override fun loadImages(path: String?): ArrayList<Uri> {
        val imagesList = ArrayList<Uri>()
        // Only _ID is read, because each URI is rebuilt from the id with withAppendedId.
        val projection = arrayOf(MediaStore.Images.Media._ID)

        val selection: String?
        val selectionArgs: Array<String>?

        if (path.isNullOrBlank()) {
            selection = null
            selectionArgs = null
        } else {
            selection = "${MediaStore.Images.Media.BUCKET_ID} = ?"
            selectionArgs = arrayOf(path)
        }

        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        context.contentResolver.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val uri = ContentUris.withAppendedId(contentUri, id)
                imagesList.add(uri)
            }
        }
        return imagesList
    }

    override fun loadAlbums(): ArrayList<DiaryAlbum> {
        val result: ArrayList<DiaryAlbum> = arrayListOf()

        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        // Rows are sorted by album name and then newest first. So the first row seen for each
        // bucket is its newest image, and that image becomes the album's preview.
        val sortOrder = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} ASC, ${MediaStore.Images.Media.DATE_ADDED} DESC"

        context.contentResolver.query(
                contentUri,
                projection,
                null,
                null,
                sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val bucketId = cursor.getString(bucketIdColumn)
                val bucketDisplayName = cursor.getString(albumColumn)
                val uri = ContentUris.withAppendedId(contentUri, id)

                // One entry is made per image row with a count of 0; the real counts are filled in
                // after deduplication below.
                result.add(DiaryAlbum(bucketId!!, bucketDisplayName!!, 0, uri))
            }
        }

        // This return keeps first() below from running on an empty list, where it would throw.
        if (result.isEmpty()) return result

        // HashSet.add returns false for an id already seen, so the filter keeps only the first row
        // of each bucket in sort order.
        val tracker = HashSet<String>()
        val uniqueAlbums = result
                .filter { tracker.add(it.id) }
                .toMutableList()

        // Example: rows A, A, B give album A with 2, album B with 1, and a total of 3 for the
        // combined album.
        val imagesPerAlbum = result.groupBy { it.id }
        var totalImagesCount = 0
        uniqueAlbums.forEach {
            val imagesInAlbum = imagesPerAlbum[it.id]?.size ?: 0
            totalImagesCount += imagesInAlbum
            it.imageCount = imagesInAlbum
        }

        val allAlbumName = context.getString(R.string.select_gallery_all_images)
        // The combined album's preview is the newest image of the album that sorts first by name,
        // which may not be the newest image overall.
        val allAlbumPreviewImage = uniqueAlbums.first().previewImage
        val allImagesAlbum = DiaryAlbum("", allAlbumName, totalImagesCount, allAlbumPreviewImage)

        uniqueAlbums.add(0, allImagesAlbum)

        return ArrayList(uniqueAlbums)
    }
}
