/*
 * Rebuilds the edit screen's two required navigation arguments from a Bundle. It throws
 * IllegalArgumentException when either key is missing, or when the id is null.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditDiaryFragmentArgs(val diaryPostId: String, val published: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDiaryFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(EditDiaryFragmentArgs::class.java.classLoader)
            val __diaryPostId : String?
            if (bundle.containsKey("diary_post_id")) {
                 __diaryPostId = bundle.getString("diary_post_id")
                // A key that is present but holds null is rejected, just as a missing key is.
                if (__diaryPostId == null) {
                    throw IllegalArgumentException("Argument \"diary_post_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"diary_post_id\" is missing and does not have an android:defaultValue")
            }
            val __published : Boolean
            // getBoolean cannot tell an absent key from false, so the key's presence is checked
            // first.
            if (bundle.containsKey("published")) {
                __published = bundle.getBoolean("published")
            } else {
                throw IllegalArgumentException("Required argument \"published\" is missing and does not have an android:defaultValue")
            }
            return EditDiaryFragmentArgs(__diaryPostId, __published)
        }
    }
}
