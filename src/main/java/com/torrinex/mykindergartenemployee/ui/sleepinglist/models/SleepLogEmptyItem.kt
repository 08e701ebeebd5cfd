package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

/**
 * Shown in the sleep log in place of the entries when the child has none.
 */
class SleepLogEmptyItem : SleepLogItem {
    override val id: String = "sleep_log_empty"
}
