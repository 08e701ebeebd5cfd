/*
 * Builds the navigation action for opening the service status screen and carries the embedded flag
 * as a Bundle argument.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class SelectUserFragmentDirections private constructor() {
  data class ActionOpenServiceStatus(
    val embedded: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_service_status

    /**
     * A new Bundle is built on each access. For example, embedded=false yields {"embedded":
     * false}.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("embedded", this.embedded)
      return result
    }
  }

  companion object {
    /**
     * When no argument is given, embedded defaults to true.
     */
    fun actionOpenServiceStatus(embedded: Boolean = true): NavDirections =
        ActionOpenServiceStatus(embedded)
  }
}
