/*
 * Callback contract for reacting to a tap or a long press on a sleep-log child entry.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist

import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild

interface SleepingListChildClickListener {
    fun onChildClick(child: SleepLogChild)
    fun onChildLongClick(child: SleepLogChild)
}
