/*
 * Optional note shown among sleep-log items; every instance shares the fixed id "sleeping_note".
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogItem

data class SleepingNote(
    val note: String?
) : SleepLogItem {
    override val id: String = "sleeping_note"
}
