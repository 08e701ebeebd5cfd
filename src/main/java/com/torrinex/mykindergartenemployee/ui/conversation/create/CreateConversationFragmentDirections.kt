/*
 * Builds the navigation request from child selection to the conversation screen. The companion
 * factory hides a private action class that carries the destination id and packs the child's id
 * and name into a Bundle under fixed keys.
 */
package com.torrinex.mykindergartenemployee.ui.conversation.create

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class CreateConversationFragmentDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections through the companion factory.
   */
  private data class ActionChildSelectionFragmentToConversationFragment(
    public val childId: String,
    public val childName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_childSelectionFragment_to_conversationFragment

    /**
     * A new Bundle is built on every read, and the destination must read these exact keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("child_id", this.childId)
        result.putString("child_name", this.childName)
        return result
      }
  }

  public companion object {
    public
        fun actionChildSelectionFragmentToConversationFragment(childId: String, childName: String):
        NavDirections = ActionChildSelectionFragmentToConversationFragment(childId, childName)
  }
}
