/*
 * Carries the diary post id that the detail screen is opened with, and rebuilds it from a
 * navigation Bundle under the key diary_post_id. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so diaryPostId is never null.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DiaryPostDetailFragmentArgs(
  public val diaryPostId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiaryPostDetailFragmentArgs {
      bundle.setClassLoader(DiaryPostDetailFragmentArgs::class.java.classLoader)
      val __diaryPostId : String?
      if (bundle.containsKey("diary_post_id")) {
        __diaryPostId = bundle.getString("diary_post_id")
        if (__diaryPostId == null) {
          throw IllegalArgumentException("Argument \"diary_post_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"diary_post_id\" is missing and does not have an android:defaultValue")
      }
      return DiaryPostDetailFragmentArgs(__diaryPostId)
    }
  }
}
