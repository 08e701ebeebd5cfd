/*
 * Callback that reports which participant group was selected.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail.participants

import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup

interface CalendarParticipantsListener {
    fun onGroupSelected(group: SelectGroup)
}
