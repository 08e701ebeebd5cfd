/*
 * Parcelable album summary with an id, name, mutable image count and preview Uri.
 */
package com.torrinex.mykindergartenemployee.ui.diary.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiaryAlbum(
    val id: String,
    val name: String,
    var imageCount: Int,
    val previewImage: Uri
): Parcelable
