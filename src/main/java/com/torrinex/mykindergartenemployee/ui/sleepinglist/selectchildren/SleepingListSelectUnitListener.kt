/*
 * Callbacks a unit row uses to report a changed selection or a request to edit that unit.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit

interface SleepingListSelectUnitListener {
    fun onUnitSelectionChanged(unit: SleepingListSelectUnit)

    fun onUnitEdit(unit: SleepingListSelectUnit)
}
