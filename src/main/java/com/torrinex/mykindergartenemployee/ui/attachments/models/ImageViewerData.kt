/*
 * Parcelable file name and image URL; given only a URL, the file is named img_<millis>.jpg.
 */
package com.torrinex.mykindergartenemployee.ui.attachments.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageViewerData(
    val fileName: String,
    val url: String
) : Parcelable {
    constructor(url: String) : this("img_" + System.currentTimeMillis() + ".jpg", url)
}
