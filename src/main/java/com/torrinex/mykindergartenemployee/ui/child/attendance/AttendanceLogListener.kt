/*
 * Callback contract for reacting when an attendance log entry is clicked.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance

import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry

interface AttendanceLogListener {
    fun onEntryClicked(entry: AttendanceLogEntry)
}
