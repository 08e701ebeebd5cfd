/*
 * Type-safe navigation directions that pack a child's id and display name into the arguments
 * Bundle for the open-sleep-log action.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class SleepingListFragmentDirections private constructor() {
  private data class ActionOpenSleepLog(
    val childId: String,
    val childName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_openSleepLog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names that the receiving destination reads.
        result.putString("child_id", this.childId)
        result.putString("child_name", this.childName)
        return result
      }
  }

  public companion object {
    public fun actionOpenSleepLog(childId: String, childName: String): NavDirections =
        ActionOpenSleepLog(childId, childName)
  }
}
