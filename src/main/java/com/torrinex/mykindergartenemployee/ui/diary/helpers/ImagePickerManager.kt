/*
 * Declares loading of gallery image URIs, optionally for one album, and of the album list.
 */
package com.torrinex.mykindergartenemployee.ui.diary.helpers

import android.net.Uri
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum

interface ImagePickerManager {

    fun loadImages(path: String?): ArrayList<Uri>

    fun loadAlbums(): ArrayList<DiaryAlbum>
}
