/*
 * Callback that receives the DailyNote chosen from a list.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes

import com.torrinex.mykindergartenemployee.model.domain.DailyNote

interface DailyNoteListener {
    fun onDailyNoteSelected(dailyNote: DailyNote)
}
