/*
 * Callback that grid items use to select or deselect one image.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import android.net.Uri

interface DiaryImagePickerListener {
    fun toggleImage(uri: Uri)
}
