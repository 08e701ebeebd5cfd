/*
 * Provides the image picker's two outgoing navigation actions, to the album picker and to the
 * camera, each carrying no arguments and identified only by its resource id.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class DiaryImagePickerFragmentDirections private constructor() {
  companion object {
    fun actionDiaryImagePickerFragmentToDiaryAlbumPickerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDiaryImagePickerFragmentToDiaryAlbumPickerFragment)

    fun actionDiaryImagePickerFragmentToDiaryCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDiaryImagePickerFragmentToDiaryCameraFragment)
  }
}
