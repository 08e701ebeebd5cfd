/*
 * Holds the diary post id for the receivers screen and rebuilds it from a Bundle, throwing when
 * "diary_post_id" is absent or null.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail.receivers

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiaryAttachedReceiversFragmentArgs(
    val diaryPostId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiaryAttachedReceiversFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel values with this
            // app's classes.
            bundle.setClassLoader(DiaryAttachedReceiversFragmentArgs::class.java.classLoader)
            val __diaryPostId : String?
            if (bundle.containsKey("diary_post_id")) {
                __diaryPostId = bundle.getString("diary_post_id")
                if (__diaryPostId == null) {
                    throw IllegalArgumentException("Argument \"diary_post_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"diary_post_id\" is missing and does not have an android:defaultValue")
            }
            return DiaryAttachedReceiversFragmentArgs(__diaryPostId)
        }
    }
}
