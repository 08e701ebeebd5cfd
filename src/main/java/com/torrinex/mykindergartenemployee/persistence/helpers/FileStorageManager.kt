package com.torrinex.mykindergartenemployee.persistence.helpers

import android.net.Uri

/**
 * Image files exposed through the app's FileProvider.
 */
interface FileStorageManager {

    /**
     * @param path path to file provider image which you want to delete
     */
    fun deleteImage(path: String)

    /**
     * Creates a new empty image file and returns its content Uri.
     */
    fun createImageUri(): Uri

    fun clearTempFiles()
}
