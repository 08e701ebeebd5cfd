/*
 * Callback the event detail screen invokes when its participants entry is tapped.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail

interface CalendarEventDetailListener {
    fun onParticipantsClick()
}
