/*
 * Builds navigation requests for leaving the messages screen. Each nested data class pairs a fixed
 * action id with the values its destination needs, and packs those values into a Bundle whenever
 * arguments is read. Callers get these requests from the companion factories and pass them to a
 * navigation controller.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

/**
 * With a private constructor, no instance is ever made; only the nested classes and the companion
 * are used.
 */
class MessagesFragmentDirections private constructor() {
  public data class ActionMessagesFragmentToConversationFragment(
    public val childId: String,
    public val childName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_messagesFragment_to_ConversationFragment

    /**
     * Each read builds a new Bundle, so editing one returned Bundle never affects later reads; the
     * keys must match the names the receiving screen reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("child_id", this.childId)
        result.putString("child_name", this.childName)
        return result
      }
  }

  public data class ActionOpenAnnouncementDetail(
    public val announcementId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_openAnnouncementDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("announcement_id", this.announcementId)
        return result
      }
  }

  public data class ActionOpenEditAnnouncement(
    public val announcementId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_openEditAnnouncement

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("announcement_id", this.announcementId)
        return result
      }
  }

  public data class ActionOpenUnitFilter(
    public val restrictAccess: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_openUnitFilter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("restrictAccess", this.restrictAccess)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections type, so callers see only actionId and arguments.
     */
    public fun actionMessagesFragmentToConversationFragment(childId: String, childName: String):
        NavDirections = ActionMessagesFragmentToConversationFragment(childId, childName)

    public fun actionOpenAnnouncementDetail(announcementId: String): NavDirections =
        ActionOpenAnnouncementDetail(announcementId)

    public fun actionOpenEditAnnouncement(announcementId: String): NavDirections =
        ActionOpenEditAnnouncement(announcementId)
  }
}
