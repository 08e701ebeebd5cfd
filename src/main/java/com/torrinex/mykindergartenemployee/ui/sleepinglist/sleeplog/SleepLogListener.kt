/*
 * Callbacks for taps on a sleeping note or a sleep log entry, each receiving the tapped item.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog

import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote

interface SleepLogListener {
    fun onSleepingNoteClicked(note: SleepingNote)

    fun onSleepLogEntryClicked(entry: SleepLogEntry)
}
