/*
 * Reads this screen's navigation arguments from a Bundle. If the diary_post_id key is missing,
 * fromBundle throws IllegalArgumentException. If the key is present, its value may still be null
 * and is passed through unchanged.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiarySelectGroupsFragmentArgs(
    val diaryPostId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiarySelectGroupsFragmentArgs {
            bundle.classLoader = DiarySelectGroupsFragmentArgs::class.java.classLoader
            val __diaryPostId : String?
            if (bundle.containsKey("diary_post_id")) {
                __diaryPostId = bundle.getString("diary_post_id")
            } else {
                throw IllegalArgumentException("Required argument \"diary_post_id\" is missing and does not have an android:defaultValue")
            }
            return DiarySelectGroupsFragmentArgs(__diaryPostId)
        }
    }
}
