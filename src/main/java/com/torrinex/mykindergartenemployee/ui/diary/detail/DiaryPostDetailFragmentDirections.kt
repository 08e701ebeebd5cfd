/*
 * Builds navigation directions out of the diary post detail screen. Two data classes each pair an
 * action id with an arguments Bundle, and that Bundle is rebuilt every time it is read. The
 * companion object's factory methods return these as NavDirections. Its third method returns an
 * argument-less action for the delete notification bottom sheet.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class DiaryPostDetailFragmentDirections {
  data class ActionDiaryPostDetailFragmentToEditDiaryPostFragment(
    val diaryPostId: String,
    val published: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_diaryPostDetailFragment_to_editDiaryPostFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The edit screen gets both the post id and its published flag, while the receivers list
        // gets only the id.
        result.putString("diary_post_id", this.diaryPostId)
        result.putBoolean("published", this.published)
        return result
      }
  }

  data class ActionOpenAttachedReceiversList(
    val diaryPostId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.actionOpenAttachedReceiversList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("diary_post_id", this.diaryPostId)
        return result
      }
  }

  companion object {
    fun actionDiaryPostDetailFragmentToEditDiaryPostFragment(diaryPostId: String, published: Boolean): NavDirections =
        ActionDiaryPostDetailFragmentToEditDiaryPostFragment(diaryPostId, published)

    fun actionOpenAttachedReceiversList(diaryPostId: String): NavDirections =
        ActionOpenAttachedReceiversList(diaryPostId)

    /**
     * No arguments are needed, so ActionOnlyNavDirections carries just the action id.
     */
    fun actionOpenSendNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_openDiaryDeleteNotificationBottomSheet)
  }
}
