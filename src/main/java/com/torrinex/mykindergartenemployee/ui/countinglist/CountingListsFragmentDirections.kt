/*
 * Navigation directions from the counting lists screen, holding the action that opens a counting
 * list's details with two string arguments.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class CountingListsFragmentDirections private constructor() {
  companion object

  public data class ActionCountingListDetails(
    public val countingListId: String,
    public val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionCountingListDetails

    /**
     * Builds a new Bundle on each read; the destination must read the keys "counting_list_id" and
     * "name".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("counting_list_id", this.countingListId)
        result.putString("name", this.name)
        return result
      }
  }
}
