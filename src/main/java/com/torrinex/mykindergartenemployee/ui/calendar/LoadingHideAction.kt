/*
 * Hides the loading indicator by posting Event(false) to the calendar manager's error LiveData.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import com.torrinex.mykindergartenemployee.network.util.Event

class LoadingHideAction(private val fragment: CalendarFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.calendarManager.errorLiveData.value = Event(false)
    }
}
