/*
 * Defines the navigation actions that leave the diary tabs screen. Each action class pairs a
 * destination action id with the arguments that travel with it, built into a fresh Bundle on every
 * read. The companion factories are the entry points callers use.
 */
package com.torrinex.mykindergartenemployee.ui.diary.tabs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class DiaryTabsFragmentDirections private constructor() {
  data class ActionOpenDiaryDetail(
    val diaryPostId: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionOpenDiaryDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("diary_post_id", this.diaryPostId)
      return result
    }
  }

  data class ActionOpenEditDiaryFragment(
    val diaryPostId: String,
    val published: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionOpenEditDiaryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("diary_post_id", this.diaryPostId)
      result.putBoolean("published", this.published)
      return result
    }
  }

  companion object {
    fun actionOpenDiaryDetail(diaryPostId: String): NavDirections =
        ActionOpenDiaryDetail(diaryPostId)

    /**
     * Only the post id is passed here, so this factory always yields published = false; build
     * ActionOpenEditDiaryFragment directly to send true.
     */
    fun actionOpenEditDiaryFragment(diaryPostId: String): NavDirections =
        ActionOpenEditDiaryFragment(diaryPostId)
  }
}
