/*
 * Builds the NavDirections for the two actions that leave the detail screen, edit and receivers.
 * Each stores the announcement id under "announcement_id", the same key the arguments reader
 * expects. The constructor is private, so callers only use the companion factories, and they
 * receive the NavDirections interface.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

public class AnnouncementDetailFragmentDirections private constructor() {
  private data class ActionOpenEditAnnouncement(
    public val announcementId: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_open_edit_announcement

    /**
     * A new Bundle is built on every read, so changing a returned bundle has no effect on the
     * action.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("announcement_id", this.announcementId)
        return result
      }
  }

  private data class ActionOpenAnnouncementReceivers(
    public val announcementId: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_open_announcement_receivers

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("announcement_id", this.announcementId)
        return result
      }
  }

  public companion object {
    public fun actionOpenEditAnnouncement(announcementId: String): NavDirections =
        ActionOpenEditAnnouncement(announcementId)

    public fun actionOpenAnnouncementReceivers(announcementId: String): NavDirections =
        ActionOpenAnnouncementReceivers(announcementId)
  }
}
