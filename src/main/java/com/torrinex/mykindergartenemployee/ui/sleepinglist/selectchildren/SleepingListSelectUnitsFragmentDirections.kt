/*
 * Describes the navigation action to a unit's child selection and carries the unit id as a String
 * under the "unit_id" argument key.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class SleepingListSelectUnitsFragmentDirections private constructor() {
  data class ActionOpenSelectUnitChildren(
    val unitId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_select_unit_children

    /**
     * Builds a new Bundle on every read, so the unit id is put in again each time.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("unit_id", this.unitId)
        return result
      }
  }

  companion object {
    fun actionOpenSelectUnitChildren(unitId: String): ActionOpenSelectUnitChildren =
        ActionOpenSelectUnitChildren(unitId)
  }
}
