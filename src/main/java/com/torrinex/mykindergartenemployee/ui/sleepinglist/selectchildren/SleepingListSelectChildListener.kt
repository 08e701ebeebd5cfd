/*
 * Callback for a child picked on the sleeping list child selection screen.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectChild

interface SleepingListSelectChildListener {
    fun onChildSelected(child: SleepingListSelectChild)
}
