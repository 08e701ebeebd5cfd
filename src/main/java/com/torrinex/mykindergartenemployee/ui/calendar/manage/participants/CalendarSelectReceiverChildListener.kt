/*
 * Callback for a child being picked from a selection list.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild

interface CalendarSelectReceiverChildListener {
    fun onChildSelected(child: SelectChild)
}
