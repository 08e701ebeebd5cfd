package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

/**
 * Implemented by the note, the log entries and the empty row, so the sleep log list holds them
 * side by side.
 */
interface SleepLogItem {
    val id: String
}
