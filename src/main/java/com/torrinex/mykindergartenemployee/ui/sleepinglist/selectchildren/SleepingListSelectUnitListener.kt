package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectUnit

/**
 * Row taps and check changes on a unit are reported separately.
 */
interface SleepingListSelectUnitListener {
    fun onUnitClick(unit: SleepingListSelectUnit)

    fun onUnitCheckChanged(unit: SleepingListSelectUnit)
}
