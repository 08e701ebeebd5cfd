/*
 * Builds the NavDirections for each navigation action leaving the More screen, pairing a nav-graph
 * action id with an argument bundle. Actions without arguments use ActionOnlyNavDirections, which
 * carries no arguments. The service-status action carries a boolean through the private
 * ActionOpenServiceStatus. Instances come only from the companion functions, since the constructor
 * is private.
 */
package com.torrinex.mykindergartenemployee.ui.more

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MoreFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag compare equal. arguments builds a new Bundle
   * on every read, with "embedded" set to the flag, e.g. true when called from MoreFragment.
   */
  private data class ActionOpenServiceStatus(
    public val embedded: Boolean
  ) : NavDirections {
    override val actionId: Int = com.torrinex.mykindergartenemployee.R.id.actionOpenServiceStatus

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("embedded", this.embedded)
        return result
      }
  }

  public companion object {
    public fun actionOpenCountingList(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenCountingList)

    public fun actionOpenSleepingList(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenSleepingList)

    public fun actionOpenDailyNotes(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenDailyNotes)

    public fun actionOpenConsents(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenConsents)

    public fun actionOpenFAQ(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenFAQ)

    public fun actionOpenNewWhatsNewDialog(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenNewWhatsNewDialog)

    public fun actionOpenNotifications(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenNotifications)

    public fun actionOpenLanguage(): NavDirections =
        ActionOnlyNavDirections(com.torrinex.mykindergartenemployee.R.id.actionOpenLanguage)

    /**
     * The only action here that takes an argument. Callers get it as plain NavDirections, since
     * the implementing class is private.
     */
    public fun actionOpenServiceStatus(embedded: Boolean): NavDirections =
        ActionOpenServiceStatus(embedded)
  }
}
